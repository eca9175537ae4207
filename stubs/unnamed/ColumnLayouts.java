// Stand-in: Compose foundation's columnMeasurePolicy under the holder name ColumnLayouts (columnPolicy, measurePolicy).
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ey0 columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ey0(verticalArrangement, horizontalAlignment);
    }

    public static ey0 measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ey0(verticalArrangement, horizontalAlignment);
    }
}
