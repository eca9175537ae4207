// Stand-in: Media3's Assertions under its short name od5: e checks an argument (IllegalArgumentException with the
// message), j an index within a size (IndexOutOfBoundsException), p a state (IllegalStateException).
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
}
