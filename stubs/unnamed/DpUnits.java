// Stand-in: Compose UI's Dp helpers under the name DpUnits (equality and text of a dp value); Dimensions holds them.
package unnamed;

public final class DpUnits {
    private DpUnits() {
    }

    public static boolean areEqual(float a, float b) {
        return Dimensions.equal(a, b);
    }

    public static String format(float value) {
        return Dimensions.format(value);
    }
}
