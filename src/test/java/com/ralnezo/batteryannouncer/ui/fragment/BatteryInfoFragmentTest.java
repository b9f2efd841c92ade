/*
 * Robolectric tests of BatteryInfoFragment. Each test sends a sticky ACTION_BATTERY_CHANGED built
 * by TabHost.batteryChanged before showing the fragment, then reads the binding's text views and
 * battery view. One test opens a row's info card. The other switches the temperature unit through
 * TemperatureUnitDialog, sends a second broadcast and checks that the new values and the new unit
 * show.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.RuntimeEnvironment;

import app.settings.TemperatureUnitDialog;
import core.AppHelper;

import app.battery.monitor.SettingsStore;
import app.databinding.AdCardBindingBase;

import databinding.BatteryInfoBinding;

import dialog.InfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheBroadcastBatteryAndOpensARowsCard() {
        // Celsius is stored under "const_pref_56" so the first test expects °C.
        SettingsStore.getInstance(context).putString("celsius", "const_pref_56");
        // A sticky broadcast is still delivered to a receiver that registers after it was sent, so
        // the fragment shows it on start.
        context.sendStickyBroadcast(TabHost.batteryChanged(42, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_AC, 315, 4100));
        BatteryInfoFragment fragment = new BatteryInfoFragment();
        TabHost.show(fragment);
        BatteryInfoBinding b = (BatteryInfoBinding) fragment.getBinding();

        assertEquals("Charging", b.tvStatus.getText().toString());
        assertEquals("Good", b.tvHealth.getText().toString());
        assertEquals("Li-ion", b.tvTechnology.getText().toString());
        // The broadcast carries 315, tenths of a degree, which reads as 31.5 °C.
        assertEquals("31.5 °C", b.tvTemperature.getText().toString());
        // 4100 millivolts reads as 4.10 V.
        assertEquals("4.10 V", b.tvVoltage.getText().toString());
        assertEquals(42f, b.batteryView.batteryLevel, 0f);
        assertTrue(b.batteryView.charging);

        b.voltageRow.performClick();
        TabHost.idle(100);
        // The card is found by its class name as the fragment-manager tag.
        InfoDialog card = (InfoDialog) fragment.getChildFragmentManager().findFragmentByTag(InfoDialog.class.getName());
        AdCardBindingBase cardBinding = card.requireBinding();
        assertEquals("Voltage", cardBinding.bodyText.getText().toString());
        assertEquals("4.10 V", cardBinding.subtitleText.getText().toString());
    }

    @Test
    public void aChangedTemperatureUnitShowsOnTheNextBroadcast() {
        context.sendStickyBroadcast(TabHost.batteryChanged(42, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 315, 4100));
        BatteryInfoFragment fragment = new BatteryInfoFragment();
        AppCompatActivity activity = TabHost.show(fragment);
        BatteryInfoBinding b = (BatteryInfoBinding) fragment.getBinding();

        // The toolbar menu's temperature-unit dialog, as the app shows it: Fahrenheit is the second item.
        TemperatureUnitDialog units = new TemperatureUnitDialog();
        // executePendingTransactions() below makes the dialog exist before its list is clicked.
        AppHelper.showSheet(units, activity);
        activity.getSupportFragmentManager().executePendingTransactions();
        // Item 1 is the second item, Fahrenheit.
        shadowOf(((AlertDialog) units.getDialog()).getListView()).performItemClick(1);
        // 320 tenths is 32.0 °C, and 32.0 × 9 / 5 + 32 gives the 89.6 °F expected below.
        context.sendStickyBroadcast(TabHost.batteryChanged(41, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 320, 4100));
        TabHost.idle(100);

        assertEquals("89.6 °F", b.tvTemperature.getText().toString());
        assertEquals("Discharging", b.tvStatus.getText().toString());
        assertEquals(41f, b.batteryView.batteryLevel, 0f);
        // The wave's default colour (discharging above 30 %) tints the bubbles too.
        assertEquals(210, android.graphics.Color.alpha(b.batteryView.bubblePaint.getColor()));
    }
}
