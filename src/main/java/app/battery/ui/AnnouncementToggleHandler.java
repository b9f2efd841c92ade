package app.battery.ui;

import app.battery.service.BatteryServiceHelper;
import app.databinding.FragmentAnnouncementBinding;

import com.ralnezo.batteryannouncer.services.BatteryService;
import com.ralnezo.batteryannouncer.ui.fragment.AnnouncementFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AnnouncementToggleHandler implements Function1 {
    public final int type;
    public final AnnouncementFragment fragment;

    public AnnouncementToggleHandler(AnnouncementFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AnnouncementFragment fragment = this.fragment;
        boolean booleanValue = (Boolean) obj;
        switch (this.type) {
            case 0: {
                fragment.setSectionVisible(booleanValue);
                int notificationId = BatteryService.NOTIFICATION_ID;
                BatteryServiceHelper.refresh(fragment.requireContext());
                return unit;
            }
            case 1: {
                fragment.setOptionsVisible(booleanValue);
                int notificationId = BatteryService.NOTIFICATION_ID;
                BatteryServiceHelper.refresh(fragment.requireContext());
                return unit;
            }
            default:
                ((FragmentAnnouncementBinding) fragment.getBinding()).tvStatusSummary.setText(fragment.getStatusSummary());
                ((FragmentAnnouncementBinding) fragment.getBinding()).layoutAnnouncementSettings.setVisibility(booleanValue ? 0 : 8);
                ((FragmentAnnouncementBinding) fragment.getBinding()).cardServiceStatus.setVisibility(booleanValue ? 0 : 8);
                return unit;
        }
    }
}
