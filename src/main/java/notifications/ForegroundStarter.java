package notifications;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import com.ralnezo.batteryannouncer.services.BatteryService;

/**
 * The API 34 and API 29 paths of ServiceCompat.startForeground for the battery service, whose
 * manifest type is specialUse (a type that exists from API 34 on).
 */
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void startApi34(Service service, Notification notification) {
        service.startForeground(BatteryService.NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    /** Before API 34 the special-use type is unknown, so the manifest's type applies. */
    public static void startApi29(Service service, Notification notification) {
        service.startForeground(BatteryService.NOTIFICATION_ID, notification);
    }
}
