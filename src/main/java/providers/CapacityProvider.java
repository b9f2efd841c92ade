/*
 * Lazily yields the battery's full capacity in mAh. It passes the config's context to
 * DeviceFormat.readCapacity and wraps the result in MilliampHours; kind is stored but never read.
 */
package providers;

import app.battery.MonitorConfig;
import app.battery2.MilliampHours;

import device.DeviceFormat;

import kotlin.jvm.functions.Function0;

/** The charger monitor's lazy battery capacity: the full capacity in mAh. */
public final class CapacityProvider implements Function0 {
    public final int kind;
    public final MonitorConfig config;

    public CapacityProvider(int kind, MonitorConfig config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        // The 0 that readCapacity returns for missing data is wrapped as is.
        return new MilliampHours(DeviceFormat.readCapacity(config.context));
    }
}
