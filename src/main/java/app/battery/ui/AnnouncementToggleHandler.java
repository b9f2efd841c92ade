/*
 * Applies a boolean toggle to the announcement fragment, with index choosing the effect: 0 and 1
 * change section or options visibility and then refresh the battery service helper, while any
 * other index only rewrites the status summary and shows or hides the settings layout and status
 * card.
 */
package app.battery.ui;

import app.battery.service.BatteryServiceHelper;
import app.databinding.FragmentAnnouncementBinding;

import android.view.View;

import com.ralnezo.batteryannouncer.ui.fragment.AnnouncementFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AnnouncementToggleHandler implements Function1 {
    public final int index;
    public final AnnouncementFragment fragment;

    public AnnouncementToggleHandler(AnnouncementFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object checked) {
        Unit unit = Unit.INSTANCE;
        AnnouncementFragment fragment = this.fragment;
        // Unboxing throws NullPointerException for a null argument, and a non-Boolean argument
        // throws ClassCastException.
        boolean isChecked = (Boolean) checked;
        switch (this.index) {
            case 0: {
                fragment.setSectionVisible(isChecked);
                BatteryServiceHelper.refresh(fragment.requireContext());
                return unit;
            }
            case 1: {
                fragment.setOptionsVisible(isChecked);
                BatteryServiceHelper.refresh(fragment.requireContext());
                return unit;
            }
            // Both views follow the same flag, VISIBLE when checked and GONE otherwise, and this
            // branch does no service refresh.
            default:
                ((FragmentAnnouncementBinding) fragment.getBinding()).tvStatusSummary.setText(fragment.getStatusSummary());
                ((FragmentAnnouncementBinding) fragment.getBinding()).layoutAnnouncementSettings.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ((FragmentAnnouncementBinding) fragment.getBinding()).cardServiceStatus.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return unit;
        }
    }
}
