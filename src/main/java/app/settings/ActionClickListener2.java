package app.settings;

import android.view.View;

import java.util.ArrayList;

import app.battery.monitor.AppPref;
import app.databinding.RadioGroupBindingBase;
import app.databinding.RepeatDelayBindingBase;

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
                AppPref appPref = announceTimeDialog.getAppPref();
                int checkedRadioButtonId = ((RadioGroupBindingBase) this.host).optionGroup.getCheckedRadioButtonId();
                String prefKey = (String) this.payload;
                appPref.putInt(((int[]) this.values)[checkedRadioButtonId], prefKey);
                announceTimeDialog.c0();
                break;
            default:
                RepeatDelayBindingBase binding = (RepeatDelayBindingBase) this.payload;
                int indexOf = ((ArrayList) this.target).indexOf(binding.repeatTimesInput.getText().toString());
                int indexOf2 = ((ArrayList) this.values).indexOf(binding.delayInput.getText().toString());
                AlarmSettingsFragment alarmSettingsFragment = (AlarmSettingsFragment) this.host;
                Integer num = (Integer) f3.m_2.E0(indexOf, alarmSettingsFragment.repeatOptions);
                if (num != null) {
                    int intValue = num.intValue();
                    AppPref appPref2 = alarmSettingsFragment.getAppPref();
                    String str = alarmSettingsFragment.repeatPrefKey;
                    if (str == null) {
                        r3.j.f("prefKeyRepeatTimes");
                        throw null;
                    }
                    appPref2.putInt(intValue, str);
                }
                Integer num2 = (Integer) f3.m_2.E0(indexOf2, alarmSettingsFragment.delayOptions);
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    AppPref appPref3 = alarmSettingsFragment.getAppPref();
                    String str2 = alarmSettingsFragment.delayPrefKey;
                    if (str2 == null) {
                        r3.j.f("prefKeyDelayBetween");
                        throw null;
                    }
                    appPref3.putInt(intValue2, str2);
                }
                alarmSettingsFragment.c0();
                break;
        }
    }
}
