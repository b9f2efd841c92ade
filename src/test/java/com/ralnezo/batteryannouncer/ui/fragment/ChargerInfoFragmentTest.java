/*
 * Robolectric test of ChargerInfoFragment. It sets BatteryManager properties and sends a charging
 * broadcast, then shows the fragment. It waits in real time until the sampled values reach the
 * screen, then checks them. A discharging broadcast and a power-disconnected broadcast must then
 * bring up the unplugged overlay.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.databinding.SpeedometerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargerInfoFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheSampledChargerAndTheOverlayWhenUnplugged() throws InterruptedException {
        BatteryManager manager = context.getSystemService(BatteryManager.class);
        // CURRENT_NOW is in microamperes, so 1500000 is expected below as "1500 mA".
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1500000);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50);
        // At 50 % a charge counter of 2000000 µAh leaves 2000 mAh to fill, and at 1500 mA that
        // takes the 80 minutes expected as "1h 20m".
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2000000);
        context.sendStickyBroadcast(TabHost.batteryChanged(50, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_AC, 300, 4000));
        ChargerInfoFragment fragment = new ChargerInfoFragment();
        TabHost.show(fragment);
        SpeedometerBinding b = (SpeedometerBinding) fragment.getBinding();

        // Six one-second samples fill the history that the time left needs.
        for (int i = 0; i < 100 && !"1h 20m".contentEquals(b.statusText.getText()); i++) {
            Thread.sleep(100);
            TabHost.idle(100);
        }
        // One more simulated second lets the remaining views update before the assertions.
        TabHost.idle(1000);
        assertEquals("1h 20m", b.statusText.getText().toString());
        assertEquals("AC charger", b.powerText.getText().toString());
        assertEquals("Normal", b.connectedText.getText().toString());
        assertEquals("Charger", b.technologyText.getText().toString());
        assertEquals("1500 mA", b.value2.getText().toString());
        assertEquals(6.0f, b.speedometer.getCurrentSpeed(), 0f);
        // While the charger is plugged in, the overlay stays hidden.
        assertEquals(View.GONE, b.backgroundView.getVisibility());

        // The sticky discharging state is sent before the disconnect broadcast, so the new reading
        // already shows no charger.
        context.sendStickyBroadcast(TabHost.batteryChanged(50, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 300, 4000));
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        // The reading goes through the monitor's background dispatcher before it reaches the screen.
        for (int i = 0; i < 50 && b.backgroundView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            TabHost.idle(100);
        }
        assertEquals(View.VISIBLE, b.backgroundView.getVisibility());
        assertEquals("-", b.technologyText.getText().toString());
    }
}
