package mathext;

import kotlin.math.MathKt;

/** Stands for kotlin.math.roundToInt. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
