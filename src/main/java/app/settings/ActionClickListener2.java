package app.settings;

import android.view.View;

import java.util.ArrayList;

import app.battery.monitor.SettingsStore;
import app.databinding.RadioGroupBindingBase;
import app.databinding.RepeatDelayBindingBase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object payload;
    public final Object values;
    public final Object host;

    public ActionClickListener2(Object target, Object payload, Object values, Object host, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.values = values;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                AnnounceTimeDialog announceTimeDialog = (AnnounceTimeDialog) this.target;
                SettingsStore appPref = announceTimeDialog.getAppPref();
                int checkedRadioButtonId = ((RadioGroupBindingBase) this.host).optionGroup.getCheckedRadioButtonId();
                String prefKey = (String) this.payload;
                appPref.putInt(((int[]) this.values)[checkedRadioButtonId], prefKey);
                announceTimeDialog.dismiss();
                break;
            default:
                RepeatDelayBindingBase binding = (RepeatDelayBindingBase) this.payload;
                int indexOf = ((ArrayList) this.target).indexOf(binding.repeatTimesInput.getText().toString());
                int indexOf2 = ((ArrayList) this.values).indexOf(binding.delayInput.getText().toString());
                RepeatDelayPreference alarmSettingsFragment = (RepeatDelayPreference) this.host;
                Integer num = (Integer) CollectionsKt.getOrNull(alarmSettingsFragment.repeatValues, indexOf);
                if (num != null) {
                    int intValue = num.intValue();
                    SettingsStore appPref2 = alarmSettingsFragment.getAppPref();
                    String str = alarmSettingsFragment.prefKeyRepeatTimes;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefKeyRepeatTimes");
                        throw null;
                    }
                    appPref2.putInt(intValue, str);
                }
                Integer num2 = (Integer) CollectionsKt.getOrNull(alarmSettingsFragment.delayValues, indexOf2);
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    SettingsStore appPref3 = alarmSettingsFragment.getAppPref();
                    String str2 = alarmSettingsFragment.prefKeyDelayBetween;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefKeyDelayBetween");
                        throw null;
                    }
                    appPref3.putInt(intValue2, str2);
                }
                alarmSettingsFragment.dismiss();
                break;
        }
    }
}
