/*
 * Wraps a long that packs two ints, shown by formatRange as TextRange(high, low). The high 32 bits
 * hold one end and the low 32 bits the other. Static helpers work on the raw long, so callers can
 * skip the wrapper. Min and max give the ordered ends whatever the direction.
 */
package unnamed;

public final class TimeStamp {
    public static final int ZERO = 0;
    public static final long ZERO_RANGE = PackedRange.pack(0, 0);
    public final long packedValue;

    public TimeStamp(long j) {
        this.packedValue = j;
    }

    public static boolean equalsImpl(long j, Object obj) {
        if (!(obj instanceof TimeStamp)) {
            return false;
        }
        return j == ((TimeStamp) obj).packedValue;
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        // Collapsed when both halves are equal, for example high 5 and low 5.
        return ((int) (j >> 32)) == ((int) (4294967295L & j));
    }

    /**
     * For example, high 7 and low 3 give max 7, min 3 and length 4, and isReversed is true because
     * 7 > 3.
     */
    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        // The shift and int cast take the high half. The 4294967295L mask takes the low half,
        // which the cast then reads as a signed int.
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String formatRange(long j) {
        return ContinuationRef.format("TextRange(", (int) (j >> 32), ", ", (int) (j & 4294967295L), ")");
    }

    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return formatRange(this.packedValue);
    }
}
