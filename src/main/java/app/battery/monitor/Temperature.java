/*
 * Immutable reading that pairs a float value with its unit. Equality uses Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, which agrees with the bit-based hash.
 */
package app.battery.monitor;

public final class Temperature {
    public final float value;
    public final TemperatureUnit unit;

    public Temperature(float value, TemperatureUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Temperature)) return false;
        Temperature that = (Temperature) other;
        if (Float.compare(this.value, that.value) != 0) return false;
        return this.unit == that.unit;
    }

    /**
     * Computes 31 times the float's bits plus the unit hash. The unit must be non-null, or this
     * throws.
     */
    @Override
    public final int hashCode() { return this.unit.hashCode() + (Float.floatToIntBits(this.value) * 31); }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Temperature(value=");
        sb.append(this.value);
        sb.append(", temperatureUnit=");
        sb.append(this.unit);
        sb.append(")");
        return sb.toString();
    }
}
