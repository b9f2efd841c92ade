/*
 * Drives MonitorConfig's status source from shadowed BatteryManager properties and a sticky
 * battery-changed broadcast, then collects six samples. The early samples show a growing progress
 * text, and the sixth carries current, power, source, strength and time left. The test ends by
 * checking that ChargerInfo compares and hashes with null fields.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.BatteryManager;

import org.robolectric.RuntimeEnvironment;

import app.battery2.ChargerInfo;

import com.ralnezo.batteryannouncer.ui.fragment.TabHost;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorRulesTest {

    @Test
    @SuppressWarnings("unchecked")
    public void samplesGivePowerStrengthAndTheTimeLeftOnceTheHistoryIsFull() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        BatteryManager manager = app.getSystemService(BatteryManager.class);
        // A discharge-signed current in microamperes; 1500 mAh charged at 60 % make 2500 mAh.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -1200000);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 60);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 1500000);
        // Level 60, charging over USB. 4200 is the voltage in millivolts behind the 4.2 V used in
        // the power check.
        app.sendStickyBroadcast(TabHost.batteryChanged(60, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_USB, 300, 4200));
        MonitorConfig config = new MonitorConfig(app);

        // take(6) ends the flow after six emissions, so runBlocking returns instead of collecting
        // forever. The cast is needed because the result comes back as Object.
        List<ChargerInfo> samples = (List<ChargerInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(FlowKt.take(config.getStatusSource(), 6), new ArrayList<>(), continuation));

        // The first two samples hold the same waiting text with one more dot each; only the sixth
        // is checked for figures.
        assertEquals("Checking status.", samples.get(0).etaChargingTime);
        assertEquals("Checking status..", samples.get(1).etaChargingTime);
        ChargerInfo last = samples.get(5);
        // The current of -1200000 µA is shown without its sign and in milliamperes: 1200.
        assertEquals(1200, last.amperageInMillis);
        // 1.2 A × 4.2 V = 5.04 W, which rounds to 5.0.
        assertEquals(5.0f, last.chargingSpeedInWatts, 0f); // 1.2 A x 4.2 V, to one decimal
        assertEquals("USB port", last.powerSource);
        assertEquals("Trickle", last.powerStrength);
        // 40 % of 2500 mAh is 1000 mAh, and 1000 / 1200 ≈ 0.83 h, which is 50 minutes.
        assertEquals("50m", last.etaChargingTime); // 40 % of 2500 mAh at 1200 mA

        // A reading without its power source or strength still compares and hashes.
        ChargerInfo unknown = new ChargerInfo(false, null, null, 0, 0f, "", false);
        assertEquals(unknown, new ChargerInfo(false, null, null, 0, 0f, "", false));
        assertEquals(unknown.hashCode(), new ChargerInfo(false, null, null, 0, 0f, "", false).hashCode());
    }
}
