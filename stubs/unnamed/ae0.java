// Stand-in: Compose geometry's helpers under the short name ae0: n, whether a rect contains a point, its edges included.
package unnamed;

public final class ae0 {
    private ae0() {
    }

    public static boolean n(RectF2 rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
