// Stand-in: Compose foundation's columnMeasurePolicy under the holder name BackgroundStyles (create), handed on to ColumnLayouts; its policy is a BackgroundStyle.
package unnamed;

public final class BackgroundStyles {
    private BackgroundStyles() {
    }

    public static BackgroundStyle create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new BackgroundStyle(ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed));
    }
}
