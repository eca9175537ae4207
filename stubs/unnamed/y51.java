// Stand-in: Compose UI's Constraints factory and constrain functions under the short name y51, over ConstraintsFactory's
// packing: b makes constraints (a bit of mask set leaves that value at its default: 0 for a minimum, Infinity for a
// maximum; bits from the low one: min width, max width, min height, max height); g and f constrain a width and a height.
package unnamed;

public final class y51 {
    private y51() {
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsFactory.create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    public static int g(int width, long constraints) {
        return Math.max(x51.j(constraints), Math.min(x51.h(constraints), width));
    }

    public static int f(int height, long constraints) {
        return Math.max(x51.i(constraints), Math.min(x51.g(constraints), height));
    }
}
