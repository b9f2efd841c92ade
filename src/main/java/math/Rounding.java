package math;

import kotlin.math.MathKt;

/** Stands for kotlin.math.roundToInt. */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
