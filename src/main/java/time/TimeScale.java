package time;

import kotlin.time.DurationUnit;

/** Stands for kotlin.time.DurationUnit. */
public final class TimeScale {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private TimeScale() {
    }
}
