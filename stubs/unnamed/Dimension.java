// Stand-in: Compose UI's Dp helpers under another name, handing on to Dimensions: equality and text of a dp value.
package unnamed;

public final class Dimension {
    private Dimension() {
    }

    public static boolean areEqual(float a, float b) {
        return Dimensions.equal(a, b);
    }

    public static String toText(float value) {
        return Dimensions.format(value);
    }
}
