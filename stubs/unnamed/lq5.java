// Stand-in: helpers of Compose's ranges and pointer changes under their renamed name: E the range (q73) from a
// to b exclusive, b whether a change went down, x how far a change moved (zero once consumed, unless ignored), e a
// double kept within bounds (kotlin.ranges' coerceIn).
package unnamed;


public final class lq5 {
    private lq5() {
    }

    public static q73 E(int from, int until) {
        return new q73(from, until - 1);
    }

    public static double e(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static boolean b(tq5 change) {
        return !change.h && change.d;
    }

    public static long x(tq5 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.c()) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.c >>> 32)) - Float.intBitsToFloat((int) (change.previousPosition >>> 32));
        float dy = Float.intBitsToFloat((int) change.c) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }
}
