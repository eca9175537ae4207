// Stand-in: short-named helpers under ae0: n, Compose geometry's whether a rect contains a point, its edges included;
// y, Navigation's destinations of a graph.
package unnamed;

public final class ae0 {
    private ae0() {
    }

    public static boolean n(RectF2 rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    public static Iterable y(o11 graph) {
        return graph.i0.nodes.values();
    }
}
