/*
 * Supplies values for the alarm settings sheet, chosen by index. Index 0 builds five option
 * labels, 1 builds the ringtone alarm from the fragment's ringtone URI and a stored duration, and
 * any other value builds the spoken announcement from stored text, a repeat count and an interval.
 * Each call creates new objects from the current resources and preferences.
 */
package app.settings;

import android.net.Uri;

import app.battery.monitor.SettingsStore;
import app.battery.monitor.Ringtone;
import app.battery.monitor.Announcement;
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
                // getQuantityString picks the plural form for the quantity and formats the same
                // number into it, so the first two labels count intervals of 15 and 30 and the
                // last three count 1, 2 and 5 charge-level steps.
                labels[0] = alarmSettingsFragment.getResources().getQuantityString(R.plurals.interval_units, 15, 15);
                labels[1] = alarmSettingsFragment.getResources().getQuantityString(R.plurals.interval_units, 30, 30);
                labels[2] = alarmSettingsFragment.getResources().getQuantityString(R.plurals.charge_level_units, 1, 1);
                labels[3] = alarmSettingsFragment.getResources().getQuantityString(R.plurals.charge_level_units, 2, 2);
                labels[4] = alarmSettingsFragment.getResources().getQuantityString(R.plurals.charge_level_units, 5, 5);
                return labels;
            }
            case 1: {
                AlarmSettingsFragment alarmSettingsFragment = fragment;
                Uri uri = alarmSettingsFragment.getRingtoneUri();
                // A missing ringtone URI fails here with NullPointerException rather than
                // producing an alarm with no sound.
                Intrinsics.checkNotNull(uri);
                int durationMillis = SettingsStore.getInt(alarmSettingsFragment.getAppPref(), "cna_pref_19");
                return new Ringtone(uri, durationMillis);
            }
            default: {
                BaseBottomSheetDialog dialog = fragment;
                String text = SettingsStore.getString(dialog.getAppPref(), "const_pref_53");
                int count = SettingsStore.getInt(dialog.getAppPref(), "const_pref_54");
                // Multiplying by the long 1000L happens in long arithmetic, so a large stored
                // value cannot overflow int; a stored 30 becomes 30000.
                long intervalMillis = SettingsStore.getInt(dialog.getAppPref(), "const_pref_55") * 1000L;
                Repeat repeat = new Repeat(count, intervalMillis);
                Announcement speechSettings = new Announcement();
                speechSettings.text = text;
                speechSettings.repeat = repeat;
                return speechSettings;
            }
        }
    }
}
