// Stand-in: Compose UI text's TextRange under the name RangeValue: one end in the high 32 bits of packed, the other in
// the low 32; start and end are its lower and upper offsets (TextRange.min and max), collapsed when they are equal.
package unnamed;

public final class RangeValue {
    public final long packed;

    public RangeValue(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int end(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
