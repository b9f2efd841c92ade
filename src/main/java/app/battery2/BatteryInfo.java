/*
 * Immutable snapshot of one battery reading, built by BatteryInfoReader from a battery status
 * intent. It holds the percentage level, technology label, health, preformatted temperature and
 * voltage strings, capacity and charging state, and gives value-based equality, hashing and a
 * readable string.
 */
package app.battery2;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfo {
    public final ChargingState batteryState;
    public final int capacity;
    public final BatteryHealth health;
    public final int level;
    public final String technology;
    public final String temperature;
    public final String voltage;

    /**
     * Only health, temperature and batteryState are checked for null; technology and voltage are
     * stored as passed.
     */
    public BatteryInfo(int level, String technology, BatteryHealth health, String temperature, String voltage, int capacity, ChargingState batteryState) {
        Intrinsics.checkNotNullParameter(health, "health");
        Intrinsics.checkNotNullParameter(temperature, "temperature");
        Intrinsics.checkNotNullParameter(batteryState, "batteryState");
        this.level = level;
        this.technology = technology;
        this.health = health;
        this.temperature = temperature;
        this.voltage = voltage;
        this.capacity = capacity;
        this.batteryState = batteryState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BatteryInfo) {
                BatteryInfo batteryInfo = (BatteryInfo) obj;
                // Two instances are equal when all seven fields match, with strings compared by
                // content through Intrinsics.areEqual and enums by identity.
                if (this.level != batteryInfo.level || !Intrinsics.areEqual(this.technology, batteryInfo.technology) || this.health != batteryInfo.health || !Intrinsics.areEqual(this.temperature, batteryInfo.temperature) || !Intrinsics.areEqual(this.voltage, batteryInfo.voltage) || this.capacity != batteryInfo.capacity || this.batteryState != batteryInfo.batteryState) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order by adding its hash and multiplying by 31, so
        // objects that equals treats as equal get equal hashes.
        int result = this.level * 31;
        result = (this.technology.hashCode() + result) * 31;
        result = (this.health.hashCode() + result) * 31;
        result = (this.temperature.hashCode() + result) * 31;
        result = ((this.voltage.hashCode() + result) * 31 + this.capacity) * 31;
        return this.batteryState.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Capacity is shown with its unit, e.g. 4000 becomes "4000 mAh", while every other field
        // appears as stored.
        String formatMilliamps = MilliampHours.formatMilliamps(this.capacity);
        return "BatteryInfo(level=" + this.level + ", technology=" + this.technology + ", health=" + this.health + ", temperature=" + this.temperature + ", voltage=" + this.voltage + ", capacity=" + formatMilliamps + ", batteryState=" + this.batteryState + ")";
    }
}
