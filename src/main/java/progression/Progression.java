package progression;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/** Stands for kotlin.ranges.IntProgression: its last element. */
public final class Progression {
    public static final IntRange EMPTY = IntRange.Companion.getEMPTY();
    public final int last;

    public Progression(int start, int end, int step) {
        this.last = IntProgression.Companion.fromClosedRange(start, end, step).getLast();
    }
}
