// Stand-in: Compose UI's Constraints (a layout's minimum and maximum width and height, packed in a long) as it is made,
// under a renamed name. The stand-in's own packing: 16 bits each for the minimum width, maximum width, minimum height
// and maximum height (low to high), 0xFFFF standing for Infinity (Integer.MAX_VALUE); x51 reads them back.
package unnamed;

public final class ConstraintsFactory {
    static final int INFINITY_BITS = 0xFFFF;

    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | (bits(maxWidth) << 16) | (bits(minHeight) << 32) | (bits(maxHeight) << 48);
    }

    private static long bits(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("constraint must be >= 0: " + value);
        }
        return value >= INFINITY_BITS ? INFINITY_BITS : value;
    }

    static int read(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & INFINITY_BITS);
        return value == INFINITY_BITS ? Integer.MAX_VALUE : value;
    }
}
