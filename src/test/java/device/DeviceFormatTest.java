/*
 * Robolectric tests that check DeviceFormat's conversions between temperature units and its
 * formatting of a temperature in the unit held by SettingsStore, falling back to Celsius.
 */
package device;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.battery.monitor.SettingsStore;
import app.battery.monitor.Temperature;
import app.battery.monitor.TemperatureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceFormatTest {
    /**
     * SettingsStore is fetched through this application context, so each write in a test is read
     * back by the next formatTemperature call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void temperaturesConvertBetweenUnits() {
        // 37 × 9/5 + 32 = 98.6.
        assertEquals(98.6f, DeviceFormat.convert(new Temperature(37f, TemperatureUnit.Celsius), TemperatureUnit.Fahrenheit), 0.01f);
        assertEquals(0f, DeviceFormat.convert(new Temperature(32f, TemperatureUnit.Fahrenheit), TemperatureUnit.Celsius), 0.01f);
        // (212 − 32) × 5/9 = 100 °C, plus 273.15 gives 373.15 K.
        assertEquals(373.15f, DeviceFormat.convert(new Temperature(212f, TemperatureUnit.Fahrenheit), TemperatureUnit.Kelvin), 0.01f);
    }

    @Test
    public void theChosenUnitFormatsTheTemperatureAndCelsiusIsTheDefault() {
        Temperature warm = new Temperature(31.5f, TemperatureUnit.Celsius);
        SettingsStore.getInstance(context).putString("", "const_pref_56");
        assertEquals("31.5 °C", DeviceFormat.formatTemperature(warm, context));
        SettingsStore.getInstance(context).putString(TemperatureUnit.Kelvin.label, "const_pref_56");
        // 31.5 + 273.15 = 304.65, shown to one decimal.
        assertEquals("304.6 K", DeviceFormat.formatTemperature(warm, context));
        // A label matching no unit formats like the empty setting, in Celsius.
        SettingsStore.getInstance(context).putString("no such unit", "const_pref_56");
        assertEquals("31.5 °C", DeviceFormat.formatTemperature(warm, context));
    }
}
