/*
 * Units a Temperature can be expressed in, each carrying a short lowercase label.
 */
package app.battery.monitor;

public enum TemperatureUnit {
    Celsius("celsius"),
    Fahrenheit("fahrenhe"),
    Kelvin("kelvin");

    public final String label;

    TemperatureUnit(String label) {
        this.label = label;
    }
}
