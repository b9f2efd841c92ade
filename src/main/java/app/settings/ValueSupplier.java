package app.settings;

import android.net.Uri;

import app.battery.monitor.AppPrefs;
import app.battery.monitor.RingtoneAlarm;
import app.battery.monitor.SpeechAlarm;
import app.common.AppSettings;
import app.listeners.BaseBottomSheetDialog;
import app.speech.Repeat;
import com.ralnezo.batteryannouncer.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSupplier implements Function0 {
    public final int index;
    public final AlarmSettingsFragment fragment;

    public ValueSupplier(AlarmSettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                String[] labels = new String[5];
                AlarmSettingsFragment alarmSettingsFragment = fragment;
                labels[0] = AppSettings.getQuantityText(R.array.interval_units, 15, alarmSettingsFragment);
                labels[1] = AppSettings.getQuantityText(R.array.interval_units, 30, alarmSettingsFragment);
                labels[2] = AppSettings.getQuantityText(R.array.charge_level_units, 1, alarmSettingsFragment);
                labels[3] = AppSettings.getQuantityText(R.array.charge_level_units, 2, alarmSettingsFragment);
                labels[4] = AppSettings.getQuantityText(R.array.charge_level_units, 5, alarmSettingsFragment);
                return labels;
            }
            case 1: {
                AlarmSettingsFragment alarmSettingsFragment = fragment;
                Uri uri = alarmSettingsFragment.getRingtoneUri();
                Intrinsics.checkNotNull(uri);
                int i = AppPrefs.getInt(alarmSettingsFragment.getAppPref(), "cna_pref_19");
                return new RingtoneAlarm(uri, i);
            }
            default: {
                BaseBottomSheetDialog dialog = fragment;
                String text = AppPrefs.getString(dialog.getAppPref(), "const_pref_53");
                int count = AppPrefs.getInt(dialog.getAppPref(), "const_pref_54");
                long intervalMillis = AppPrefs.getInt(dialog.getAppPref(), "const_pref_55") * 1000L;
                Repeat repeat = new Repeat(count, intervalMillis);
                SpeechAlarm speechSettings = new SpeechAlarm();
                speechSettings.text = text;
                speechSettings.repeat = repeat;
                return speechSettings;
            }
        }
    }
}
