// Stand-in: kotlin.ranges.IntRange under its own name (a step-1 IntProgression with fields); EMPTY is 1..0.
package unnamed;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
