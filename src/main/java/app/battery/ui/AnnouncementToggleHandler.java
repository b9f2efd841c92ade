package app.battery.ui;

import app.battery.service.BatteryServiceHelper;
import app.databinding.FragmentAnnouncementBinding;

import com.ralnezo.batteryannouncer.services.BatteryService;
import com.ralnezo.batteryannouncer.ui.fragment.AnnouncementFragment;

import e3.k_2;

import q3.l_2;

public final class AnnouncementToggleHandler implements l_2 {
    public final int type;
    public final AnnouncementFragment fragment;

    public AnnouncementToggleHandler(AnnouncementFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        k_2 unit = k_2.a;
        AnnouncementFragment fragment = this.fragment;
        boolean booleanValue = (Boolean) obj;
        switch (this.type) {
            case 0: {
                fragment.applyAnnouncementSetting(booleanValue);
                int notificationId = BatteryService.NOTIFICATION_ID;
                BatteryServiceHelper.refresh(fragment.X());
                return unit;
            }
            case 1: {
                fragment.applyAlertSetting(booleanValue);
                int notificationId = BatteryService.NOTIFICATION_ID;
                BatteryServiceHelper.refresh(fragment.X());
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
