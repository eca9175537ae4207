// Stand-in for Compose UI graphics' Color helpers under a renamed name: a colour is packed in a long, sRGB colours
// as the 32-bit ARGB value in the high half.
package unnamed;

public final class ColorValues {
    /** Color's stability flags ($stable): a colour is a stable value. */
    public static final int flags = 0;

    private ColorValues() {
    }

    /** Color(argb): the sRGB colour of a 32-bit ARGB value. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color equality: the packed values are the same. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}
