/*
 * Pair of two non-negative longs, start and end, that is equal to another pair when both fields
 * match. The constructor rejects negative values through Preconditions.checkArgument.
 */
package unnamed;

public final class NonNegativeRange {
    public static final NonNegativeRange MAX_START;
    public static final NonNegativeRange ZERO;
    public final long start;
    public final long end;

    static {
        NonNegativeRange zero = new NonNegativeRange(0L, 0L);
        new NonNegativeRange(9223372036854775807L, 9223372036854775807L);
        // MAX_START has start Long.MAX_VALUE and end 0, so start is not required to be at most
        // end.
        MAX_START = new NonNegativeRange(9223372036854775807L, 0L);
        new NonNegativeRange(0L, 9223372036854775807L);
        ZERO = zero;
    }

    public NonNegativeRange(long start, long end) {
        Preconditions.checkArgument(start >= 0L);
        Preconditions.checkArgument(end >= 0L);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            Class clazz = o.getClass();
            // Requiring an exact class match keeps equals symmetric.
            if (NonNegativeRange.class == clazz) {
                NonNegativeRange oRange = (NonNegativeRange)o;
                return this.start == oRange.start && this.end == oRange.end;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so ranges that differ only in their
        // high bits share a hash. equals still tells them apart. Example: start 1 and end 2 give
        // 33.
        return (int)this.start * 31 + (int)this.end;
    }
}
