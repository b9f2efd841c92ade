package app.ranges;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

/** Stands for a kotlin.ranges.IntProgression: the whole numbers from first to last by step. */
public final class IntStepRange implements Iterable<Integer> {
    public final IntProgression progression;

    public IntStepRange(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return progression.iterator();
    }
}
