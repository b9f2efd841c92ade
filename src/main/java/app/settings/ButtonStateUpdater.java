/*
 * Updates the controls for the full-charge alarm from a list of WorkInfo entries. Index 0 serves
 * the alarm settings sheet and any other value serves the announcement screen; owner and target
 * swap roles between the two cases. Only the first entry of the list is examined, and an empty
 * list leaves everything unchanged.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import androidx.work.WorkInfo;
import app.databinding.AnnouncementBinding;
import app.databinding.SettingsFormBinding;
import app.util.AppUtils;
import com.ralnezo.batteryannouncer.R;
import com.ralnezo.batteryannouncer.ui.fragment.AnnouncementFragment;
import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ButtonStateUpdater implements Function1 {
    public final int index;
    public final Object owner;
    public final Object target;

    public ButtonStateUpdater(Object owner, int i, Object target) {
        this.index = i;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        switch (index) {
            case 0: {
                List statuses = (List) p1;
                // A null list fails here with NullPointerException before any UI is touched.
                Intrinsics.checkNotNull(statuses);
                WorkInfo item = (WorkInfo) CollectionsKt.firstOrNull(statuses);
                if (item != null) {
                    // isFinished is true only for succeeded, failed and cancelled work, so
                    // enqueued, running or blocked work counts as scheduled; RUNNING, for example,
                    // sets alarmScheduled to true and shows the cancel label and icon.
                    boolean finished = item.getState().isFinished();
                    ((AlarmSettingsFragment) target).alarmScheduled = !finished;
                    int text = !finished ? R.string.btn_cancel_alarm : R.string.btn_set_alarm;
                    int icon = !finished ? R.drawable.ic_cancel_24 : R.drawable.ic_reset_24;
                    MaterialButton button = ((SettingsFormBinding) owner).cancelButton;
                    button.setText(text);
                    button.setIconResource(icon);
                }
                return Unit.INSTANCE;
            }
            default: {
                List statusList = (List) p1;
                Intrinsics.checkNotNull(statusList);
                WorkInfo item = (WorkInfo) CollectionsKt.firstOrNull(statusList);
                if (item != null) {
                    // The same rule on the announcement screen: unfinished work sets
                    // fullChargeAlarmEnabled and shows the cancel icon, and finished work shows
                    // the alarm icon.
                    boolean finished = item.getState().isFinished();
                    ((AnnouncementFragment) owner).fullChargeAlarmEnabled = !finished;
                    AnnouncementBinding announcementBinding = (AnnouncementBinding) target;
                    Drawable icon = !finished ? AppUtils.getDrawable(((AnnouncementFragment) owner).requireContext(), R.drawable.ic_cancel_20) : AppUtils.getDrawable(((AnnouncementFragment) owner).requireContext(), R.drawable.ic_alarm_24);
                    announcementBinding.toggleButton.setIcon(icon);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
