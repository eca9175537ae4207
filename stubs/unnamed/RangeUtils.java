// Stand-in: kotlin.ranges' until (RangesKt) under a renamed holder: from .. to - 1, empty when to <= from.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1);
    }
}
