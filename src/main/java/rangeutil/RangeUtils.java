package rangeutil;

import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;

/** Stands for kotlin.ranges.coerceIn and kotlin.internal.getProgressionLastElement. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int progressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
