// Stand-in: Compose foundation's columnMeasurePolicy under its short name cy0 (a).
package unnamed;

public final class cy0 {
    private cy0() {
    }

    public static ey0 a(Object verticalArrangement, b70 horizontalAlignment, Composer composer, int changed) {
        return new ey0(verticalArrangement, horizontalAlignment);
    }
}
