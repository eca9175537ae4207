// Stand-in: Compose UI's Dp helpers under a renamed name: equality and order of two dp values (as Float.compare
// does), and a dp value as text.
package unnamed;

public final class Dimensions {
    /** The fixed row size ComposableBody's spinner row takes: no file gives it, so these are plain stand-in values. */
    public static final float width = 48.0f;
    public static final float height = 48.0f;

    private Dimensions() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
