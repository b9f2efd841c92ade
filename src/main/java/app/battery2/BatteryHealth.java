/*
 * Battery health states that BatteryInfoReader maps from the intent's health codes.
 */
package app.battery2;

public enum BatteryHealth {
    GOOD,
    OVERHEAT,
    COLD,
    DEAD,
    OVER_VOLTAGE,
    UNSPECIFIED_FAILURE,
    UNKNOWN;
}
