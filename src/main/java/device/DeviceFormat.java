package device;

import android.content.Context;
import android.os.BatteryManager;

import androidx.core.content.ContextCompat;

import app.battery.monitor.SettingsStore;
import app.battery.monitor.Temperature;
import app.battery.monitor.TemperatureUnit;

import java.util.Locale;

/** Battery figures as the screens show them. */
public final class DeviceFormat {
    private DeviceFormat() {
    }

    /**
     * The temperature in the unit chosen in const_pref_56 (Celsius when none is chosen), one
     * decimal, for example "31.5 °C", "88.7 °F" or "304.6 K".
     */
    public static String formatTemperature(Temperature temperature, Context context) {
        String label = SettingsStore.getInstance(context).getString("const_pref_56");
        TemperatureUnit unit = TemperatureUnit.Celsius;
        for (TemperatureUnit candidate : TemperatureUnit.values()) {
            if (candidate.label.equals(label)) {
                unit = candidate;
            }
        }
        float value = convert(temperature, unit);
        String symbol = unit == TemperatureUnit.Kelvin ? "K" : unit == TemperatureUnit.Fahrenheit ? "°F" : "°C";
        return String.format(Locale.getDefault(), "%.1f %s", value, symbol);
    }

    /** The temperature's value in another unit. */
    public static float convert(Temperature temperature, TemperatureUnit unit) {
        float celsius;
        switch (temperature.unit) {
            case Fahrenheit:
                celsius = (temperature.value - 32f) * 5f / 9f;
                break;
            case Kelvin:
                celsius = temperature.value - 273.15f;
                break;
            default:
                celsius = temperature.value;
        }
        switch (unit) {
            case Fahrenheit:
                return celsius * 9f / 5f + 32f;
            case Kelvin:
                return celsius + 273.15f;
            default:
                return celsius;
        }
    }

    /**
     * The battery's full capacity in mAh, worked out from the charge counter (µAh) and the level
     * (%); 0 when the device reports neither.
     */
    public static int readCapacity(Context context) {
        BatteryManager manager = ContextCompat.getSystemService(context, BatteryManager.class);
        if (manager == null) {
            return 0;
        }
        int chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        if (chargeCounter <= 0 || level <= 0 || level > 100) {
            return 0;
        }
        return Math.round(chargeCounter / 1000f * 100f / level);
    }
}
