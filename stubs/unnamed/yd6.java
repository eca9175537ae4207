// Stand-in: Compose foundation's rowMeasurePolicy under its short name yd6 (a).
package unnamed;

public final class yd6 {
    private yd6() {
    }

    public static zd6 a(Object horizontalArrangement, c70 verticalAlignment, Composer composer, int changed) {
        return new zd6(horizontalArrangement, verticalAlignment);
    }
}
