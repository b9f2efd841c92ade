/*
 * Handles three buttons of the alarm settings sheet, chosen by index. Index 0 toggles the
 * full-charge alarm work, 1 closes the sheet, and any other value previews each checked alarm type
 * and then closes the sheet. The toggle relies on the fragment's alarmScheduled flag, which
 * ButtonStateUpdater keeps in step with the state of the unique work.
 */
package app.settings;

import android.support.v4.media.session.WorkerData;
import android.view.View;

import app.battery.monitor.Alarm;
import app.battery.monitor.Ringtone;
import app.battery.monitor.Announcement;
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
                Alarm alarmSetting;
                AlarmSettingsFragment alarmSettingsFragment = fragment;
                // When work is already pending, the same button cancels it by its unique name
                // instead of scheduling a second one.
                if (alarmSettingsFragment.alarmScheduled) {
                    WorkScheduler workScheduler = WorkScheduler.getInstance(alarmSettingsFragment.requireContext());
                    workScheduler.cancelUniqueWork("com.ralnezo.FullChargeAlarmWorker");
                } else {
                    // The ringtone card wins if both cards are checked; with neither checked there
                    // is nothing to schedule and the click throws IllegalStateException.
                    if (((SettingsFormBinding) alarmSettingsFragment.getBinding()).card2.isChecked()) {
                        alarmSetting = (Ringtone) alarmSettingsFragment.ringtoneAlarm.getValue();
                    } else if (((SettingsFormBinding) alarmSettingsFragment.getBinding()).card1.isChecked()) {
                        alarmSetting = (Announcement) alarmSettingsFragment.announcementAlarm.getValue();
                    } else {
                        throw new IllegalStateException("");
                    }
                    // Uses the same unique name as the cancel branch, so cancelling and enqueuing
                    // act on one work entry; the chosen alarm travels to the worker as input data.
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
                // The two checks are independent, so with both cards checked the ringtone preview
                // and the announcement preview both start before the sheet closes.
                if (((SettingsFormBinding) alarmSettingsFragment.getBinding()).card2.isChecked()) {
                    AppUtils.previewAlarm(alarmSettingsFragment.requireContext(),
                            (Ringtone) alarmSettingsFragment.ringtoneAlarm.getValue());
                }
                if (((SettingsFormBinding) alarmSettingsFragment.getBinding()).card1.isChecked()) {
                    AppUtils.previewAlarm(alarmSettingsFragment.requireContext(),
                            (Announcement) alarmSettingsFragment.announcementAlarm.getValue());
                }
                alarmSettingsFragment.dismiss();
                return;
            }
        }
    }
}
