// Stand-in: short-named helpers under ae0: n, Compose geometry's whether a rect contains a point, its edges included;
// y, Navigation's destinations of a graph; j, androidx.collection's binary search of sorted hashes; G, the runtime's
// rememberCompositionContext (the stand-in composer stands as its own context).
package unnamed;

public final class ae0 {
    private ae0() {
    }

    public static Object G(Composer composer) {
        return composer;
    }

    public static boolean n(RectF2 rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    public static Iterable y(o11 graph) {
        return graph.i0.nodes.values();
    }

    /** androidx.collection's binary search of the first size sorted hashes: value's index, or the insertion point inverted. */
    public static int j(int size, int value, int[] hashes) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int hash = hashes[mid];
            if (hash < value) {
                low = mid + 1;
            } else if (hash > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
