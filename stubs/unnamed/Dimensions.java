// Stand-in: Compose UI's Dp helpers under a renamed name: equality and order of two dp values (as Float.compare
// does), and a dp value as text.
package unnamed;

public final class Dimensions {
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
