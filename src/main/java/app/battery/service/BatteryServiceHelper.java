package app.battery.service;

import android.content.Context;
import android.content.Intent;

import app.battery.monitor.SettingsStore;

import com.ralnezo.batteryannouncer.services.BatteryService;

import support.ContextHelper;

/** Keeps the battery service in step with the two announcement switches. */
public final class BatteryServiceHelper {
    private BatteryServiceHelper() {
    }

    /**
     * Starts the service while the level announcements (cna_pref_08) or the charger alerts
     * (cna_pref_09) are on, and stops it once both are off.
     */
    public static void refresh(Context context) {
        SettingsStore store = SettingsStore.getInstance(context);
        if (store.getBoolean("cna_pref_08") || store.getBoolean("cna_pref_09")) {
            ContextHelper.startBatteryService(context);
        } else {
            context.stopService(new Intent(context, BatteryService.class));
        }
    }
}
