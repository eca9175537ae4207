// Stand-in: Compose's Offset (a position packed in one long, boxed: field a) under its renamed name: c is equality, e addition, a a copy
// with y replaced (copy's default mask 1: x kept).
package unnamed;

public final class sa5 {
    public final long a;

    /** An Offset boxed as a value: a its packed long. */
    public sa5(long a) {
        this.a = a;
    }

    public static boolean c(long a, long b) {
        return a == b;
    }

    /** plus: two packed offsets added, x and y apart. */
    public static long e(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static long a(long offset, float y, int defaults) {
        return (offset & 0xffffffff00000000L) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
