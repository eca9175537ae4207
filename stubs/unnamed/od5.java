// Stand-in: Media3's Assertions under its short name od5: e checks an argument (IllegalArgumentException with the
// message), j an index within a size (IndexOutOfBoundsException), p a state (IllegalStateException); w is Compose
// text's resolveDefaults (a style in a layout direction).
package unnamed;

public final class od5 {
    private od5() {
    }

    public static void e(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int j(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static void p(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Compose text's resolveDefaults under this grab-bag name: the style as laid out in a direction. The stand-in's
     * style holds no direction-dependent field, so it is the style itself. */
    public static f97 w(f97 style, LayoutDirection direction) {
        return style;
    }
}
