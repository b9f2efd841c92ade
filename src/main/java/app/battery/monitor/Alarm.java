package app.battery.monitor;

/** A full-charge alarm: an announcement spoken a number of times, or a ringtone played for a time. */
public interface Alarm {
}
