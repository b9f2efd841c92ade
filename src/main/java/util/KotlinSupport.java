package util;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Stands for kotlin.time.DurationKt.toDuration: the Duration's raw value. */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static long durationOf(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
