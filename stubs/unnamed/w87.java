// Stand-in: Compose text's TextRange helpers under the short name w87, over a range packed in a long (start high 32
// bits, end low 32): c whether it is collapsed (start equals end), f and e its start and end (the smaller and the
// larger), packedEquals whether two packed ranges are the same; an instance is a boxed range (a), equal to another of
// the same range; b is TextRange.Zero.
package unnamed;

public final class w87 {
    public static final long b = 0L;

    /** A static the cursor's draw (ActionTask's last kind) reads and never uses before taking the selection's start. */
    public static final int c = 0;

    public final long a;

    public w87(long range) {
        this.a = range;
    }

    public static boolean packedEquals(long range, long other) {
        return range == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w87 && ((w87) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
