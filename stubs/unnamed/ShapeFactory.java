// Stand-in: Compose foundation's columnMeasurePolicy under the holder name ShapeFactory (create), handed on to
// ColumnLayouts; its policy is a ShapeState.
package unnamed;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ShapeState create(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ShapeState(ColumnLayouts.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
