/*
 * Checks that the boot receiver starts the battery service for each of three boot actions and
 * ignores any other broadcast. It also checks that the service helper's refresh keeps the service
 * running while one of two announcement switches is on, and stops it once both are off.
 */
package com.ralnezo.batteryannouncer.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.battery.monitor.SettingsStore;
import app.battery.service.BatteryServiceHelper;

import com.ralnezo.batteryannouncer.services.BatteryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theBootBroadcastsStartTheBatteryServiceAndNothingElseDoes() {
        // Two platform boot actions plus a vendor quick boot action, each expected to start the
        // service.
        for (String action : new String[] {Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_LOCKED_BOOT_COMPLETED, "android.intent.action.QUICKBOOT_POWERON"}) {
            app.sendBroadcast(new Intent(action));
            // The broadcast is delivered to the receiver only when the main looper runs.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedService removes the entry it returns, so each pass checks the start
            // caused by its own broadcast.
            assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
        // The receiver is called directly, so the charger action reaches it even if the manifest
        // does not route that action to it.
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void refreshStopsTheServiceOnceBothAnnouncementSwitchesAreOff() {
        // Clears the static store, so both switches start from their defaults here.
        SettingsStore.instance = null;
        SettingsStore settings = SettingsStore.getInstance(app);
        // With only this switch off, refresh still starts the service.
        settings.putBoolean(false, "cna_pref_08");
        BatteryServiceHelper.refresh(app);
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        settings.putBoolean(false, "cna_pref_09");
        BatteryServiceHelper.refresh(app);
        // Turning the second switch off too makes refresh stop the service, and nothing is started
        // after it.
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
