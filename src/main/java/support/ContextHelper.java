package support;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.ralnezo.batteryannouncer.services.BatteryService;

/** Context shortcuts used by the receivers and screens. */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** Starts the battery service; it goes to the foreground itself in onCreate. */
    public static void startBatteryService(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, BatteryService.class));
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
