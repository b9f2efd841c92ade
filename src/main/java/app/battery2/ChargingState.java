/*
 * Charging states that BatteryInfoReader maps from the intent's status codes.
 */
package app.battery2;

public enum ChargingState {
    CHARGING,
    DISCHARGING,
    FULL,
    NOT_CHARGING,
    UNKNOWN;
}
