// Stand-in: Compose UI's Constraints (a layout's minimum and maximum width and height, packed in a long) as it is made,
// under a renamed name. The stand-in's own packing: 16 bits each for the minimum width, maximum width, minimum height
// and maximum height (low to high), 0xFFFF standing for Infinity (Integer.MAX_VALUE); x51 reads them back. offset and
// constrainWidth/Height are Constraints' own helpers over it.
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

    /** Constraints.offset: each bound shrunk (or grown) by the given amounts, never below 0; an infinite maximum stays. */
    public static long offset(int horizontal, int vertical, long constraints) {
        return create(Math.max(0, read(constraints, 0) + horizontal), grow(read(constraints, 16), horizontal),
                Math.max(0, read(constraints, 32) + vertical), grow(read(constraints, 48), vertical));
    }

    private static int grow(int max, int amount) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + amount);
    }

    /** Constraints.constrainWidth: width brought within the minimum and maximum width. */
    public static int constrainWidth(int width, long constraints) {
        return Math.max(read(constraints, 0), Math.min(width, read(constraints, 16)));
    }

    /** Constraints.constrainHeight: height brought within the minimum and maximum height. */
    public static int constrainHeight(int height, long constraints) {
        return Math.max(read(constraints, 32), Math.min(height, read(constraints, 48)));
    }
}
