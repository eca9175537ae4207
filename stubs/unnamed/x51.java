// Stand-in: Compose UI's Constraints accessors under the short name x51, over ConstraintsFactory's packing: j, h, i
// and g are the minimum and maximum width and height; d and c whether the width and the height are bounded, f and e
// whether they are fixed; a copies constraints (a bit of mask set keeps that value: bits from the low one, min width,
// max width, min height, max height).
package unnamed;

public final class x51 {
    private x51() {
    }

    public static int h(long constraints) {
        return ConstraintsFactory.read(constraints, 16);
    }

    public static int j(long constraints) {
        return ConstraintsFactory.read(constraints, 0);
    }

    public static int i(long constraints) {
        return ConstraintsFactory.read(constraints, 32);
    }

    public static int g(long constraints) {
        return ConstraintsFactory.read(constraints, 48);
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    public static boolean f(long constraints) {
        return h(constraints) == j(constraints);
    }

    public static boolean e(long constraints) {
        return g(constraints) == i(constraints);
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, long constraints) {
        return ConstraintsFactory.create((mask & 1) != 0 ? j(constraints) : minWidth, (mask & 2) != 0 ? h(constraints) : maxWidth,
                (mask & 4) != 0 ? i(constraints) : minHeight, (mask & 8) != 0 ? g(constraints) : maxHeight);
    }
}
