// Stand-in: Compose foundation's columnMeasurePolicy under the holder name ShapeFactory (create), handed on to
// ColumnLayouts; its policy is a ShapeState. rememberShape is the row policy (TierOptionContent).
package unnamed;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** Compose foundation's rowMeasurePolicy as TierOptionContent's tier row asks it, handed on to MeasurePolicies. */
    public static RowLayoutPolicy rememberShape(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicies.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static ShapeState create(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ShapeState(ColumnLayouts.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
