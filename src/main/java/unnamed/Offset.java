/*
 * Provides static arithmetic on offsets stored as raw longs, letting callers work without creating
 * objects. The Offset instance only wraps such a long for equals, hashCode and toString. Each
 * operation unpacks the two floats from their bit patterns, computes on them, and repacks with
 * floatToRawIntBits.
 */
package unnamed;

// A 2D offset packed into a long: x in the high 32 bits, y in the low 32 bits.
public final class Offset {
    public final long packedOffset;

    public Offset(long j) {
        this.packedOffset = j;
    }

    /**
     * Bit 1 of i keeps the current x, otherwise x becomes 0; bit 2 keeps the current y, otherwise
     * y becomes f. So i = 1 keeps x and sets y to f, and i = 3 returns x and y unchanged.
     */
    public static long copy(long j, float f, int i) {
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0F;
        float y = (i & 2) != 0 ? Float.intBitsToFloat((int) (j & 4294967295L)) : f;
        // Masking the low word stops the sign extension of a negative y's bits from overwriting x
        // in the high word.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    public static final long divide(float f, long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / f;
        // Follows float rules, so dividing by 0 gives infinities or NaN and does not throw.
        f = Float.intBitsToFloat((int) (j & 4294967295L)) / f;
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(f)) & 4294967295L);
    }

    public static final boolean isEqual(long j, long j2) {
        // Compares raw bits: 0.0 and -0.0 differ, while identical NaN patterns match.
        return j == j2;
    }

    public static final float getDistance(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Distance from the origin, sqrt(x*x + y*y); (3, 4) gives 5.
        return (float) Math.sqrt((intBitsToFloat2 * intBitsToFloat2) + (intBitsToFloat * intBitsToFloat));
    }

    public static final long minus(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        // Component-wise sum; minus and times likewise act on x and y separately.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L);
    }

    public static final long times(float f, long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) * f;
        f *= Float.intBitsToFloat((int) (j & 4294967295L));
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(f)) & 4294967295L);
    }

    public static String packedToString(long j) {
        // Clearing bits 31 and 63 ignores the sign of each half before comparing against the fixed
        // pattern that marks an unspecified offset.
        if ((0x7fffffff7fffffffL & j) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        return Builders2.concat("Offset(", ChunkMatcher.formatFloat(Float.intBitsToFloat((int) (j >> 32))), ", ",
                ChunkMatcher.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }

    public final boolean equals(Object obj) {
        // Equality on the packed bits, matching isEqual.
        return (obj instanceof Offset) && this.packedOffset == ((Offset) obj).packedOffset;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedOffset);
    }

    public final String toString() {
        return packedToString(this.packedOffset);
    }
}
