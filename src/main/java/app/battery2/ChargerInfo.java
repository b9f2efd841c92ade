/*
 * Immutable value describing the charger: whether one is connected or faulty, its source and
 * strength labels, current in milliamps, power in watts and a charging-time estimate string. It
 * provides field-by-field equality, a hash consistent with it and a readable string, and is
 * compared and hashed purely by these seven values.
 */
package app.battery2;

import kotlin.jvm.internal.Intrinsics;

public final class ChargerInfo {
    public final int amperageInMillis;
    public final float chargingSpeedInWatts;
    public final String etaChargingTime;
    public final boolean isChargerConnected;
    public final boolean isChargerFaulty;
    public final String powerSource;
    public final String powerStrength;

    /**
     * Only etaChargingTime is checked for null; powerSource and powerStrength may be null, which
     * equals and hashCode both handle.
     */
    public ChargerInfo(boolean isChargerConnected, String powerSource, String powerStrength, int amperageInMillis, float chargingSpeedInWatts, String etaChargingTime, boolean isChargerFaulty) {
        Intrinsics.checkNotNullParameter(etaChargingTime, "etaChargingTime");
        this.isChargerConnected = isChargerConnected;
        this.powerSource = powerSource;
        this.powerStrength = powerStrength;
        this.amperageInMillis = amperageInMillis;
        this.chargingSpeedInWatts = chargingSpeedInWatts;
        this.etaChargingTime = etaChargingTime;
        this.isChargerFaulty = isChargerFaulty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChargerInfo) {
                ChargerInfo chargerInfo = (ChargerInfo) obj;
                // The watts are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0
                // differ, unlike the == operator.
                if (this.isChargerConnected != chargerInfo.isChargerConnected || !Intrinsics.areEqual(this.powerSource, chargerInfo.powerSource) || !Intrinsics.areEqual(this.powerStrength, chargerInfo.powerStrength) || this.amperageInMillis != chargerInfo.amperageInMillis || Float.compare(this.chargingSpeedInWatts, chargerInfo.chargingSpeedInWatts) != 0 || !Intrinsics.areEqual(this.etaChargingTime, chargerInfo.etaChargingTime) || this.isChargerFaulty != chargerInfo.isChargerFaulty) {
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
        // Booleans contribute 1231 or 1237 as Boolean.hashCode does, null strings contribute 0,
        // and the float uses floatToIntBits, which agrees with Float.compare so equal objects hash
        // alike.
        int result = (this.isChargerConnected ? 1231 : 1237) * 31;
        result = ((this.powerSource == null ? 0 : this.powerSource.hashCode()) + result) * 31;
        result = (((this.powerStrength == null ? 0 : this.powerStrength.hashCode()) + result) * 31 + this.amperageInMillis) * 31;
        result = (Float.floatToIntBits(this.chargingSpeedInWatts) + result) * 31;
        return (this.etaChargingTime.hashCode() + result) * 31 + (this.isChargerFaulty ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints every field raw; unlike BatteryInfo, no unit is appended to any value.
        return "ChargerInfo(isChargerConnected=" + this.isChargerConnected + ", powerSource=" + this.powerSource + ", powerStrength=" + this.powerStrength + ", amperageInMillis=" + this.amperageInMillis + ", chargingSpeedInWatts=" + this.chargingSpeedInWatts + ", etaChargingTime=" + this.etaChargingTime + ", isChargerFaulty=" + this.isChargerFaulty + ")";
    }
}
