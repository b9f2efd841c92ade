package app.settings;

import android.support.v4.media.session.WorkerData;
import android.view.View;

import app.battery.monitor.AlarmSettings;
import app.battery.monitor.RingtoneAlarm;
import app.battery.monitor.SpeechAlarm;
import app.databinding.SettingsFormBinding;
import app.util.AppUtils;
import app.work.WorkScheduler;

public final class ButtonClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final AlarmSettingsFragment fragment;

    public ButtonClickListener(AlarmSettingsFragment alarmSettingsFragment, int i) {
        this.index = i;
        this.fragment = alarmSettingsFragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                AlarmSettings alarmSetting;
                AlarmSettingsFragment alarmSettingsFragment = fragment;
                if (alarmSettingsFragment.ready) {
                    WorkScheduler workScheduler = WorkScheduler.getInstance(alarmSettingsFragment.requireContext());
                    workScheduler.cancelUniqueWork("com.ralnezo.FullChargeAlarmWorker");
                } else {
                    if (((SettingsFormBinding) alarmSettingsFragment.getBinding()).card2.checked) {
                        alarmSetting = (RingtoneAlarm) alarmSettingsFragment.announceTimeState.getValue();
                    } else if (((SettingsFormBinding) alarmSettingsFragment.getBinding()).card1.checked) {
                        alarmSetting = (SpeechAlarm) alarmSettingsFragment.chargeLevelState.getValue();
                    } else {
                        throw new IllegalStateException("");
                    }
                    WorkScheduler.getInstance(alarmSettingsFragment.requireContext())
                            .enqueueUniqueWork("com.ralnezo.FullChargeAlarmWorker", 2,
                                    WorkerData.build(alarmSettingsFragment.requireContext(), alarmSetting));
                }
                return;
            }
            case 1:
                fragment.dismiss();
                return;
            default: {
                AlarmSettingsFragment alarmSettingsFragment = fragment;
                if (((SettingsFormBinding) alarmSettingsFragment.getBinding()).card2.checked) {
                    AppUtils.previewAlarm(alarmSettingsFragment.requireContext(),
                            (RingtoneAlarm) alarmSettingsFragment.announceTimeState.getValue());
                }
                if (((SettingsFormBinding) alarmSettingsFragment.getBinding()).card1.checked) {
                    AppUtils.previewAlarm(alarmSettingsFragment.requireContext(),
                            (SpeechAlarm) alarmSettingsFragment.chargeLevelState.getValue());
                }
                alarmSettingsFragment.dismiss();
                return;
            }
        }
    }
}
