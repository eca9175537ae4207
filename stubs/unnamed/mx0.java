// Stand-in: Compose graphics' Color.copy(alpha) under the short name mx0 (b): an sRGB colour (ARGB in the upper 32 bits,
// the lower 32 zero) with its alpha replaced; another colour space's value (or Unspecified) is returned as it is; c is
// Color.Black; an instance is a colour boxed.
package unnamed;

public final class mx0 {
    public static final long c = 0xFF000000L << 32;

    /** The colour boxed, as a State of a colour holds it. */
    public final long value;

    public mx0(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mx0 && ((mx0) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Color's companion (read and unused before a colour is taken, as the compiled code does). */
    public static final int h = 0;

    /** Color.Transparent (the account security page's text fields' fill). */
    public static final long f = 0L;

    public static long b(float alpha, long color) {
        if ((color & 0xFFFFFFFFL) != 0L) {
            return color;
        }
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }
}
