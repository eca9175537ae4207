// Stand-in: Compose foundation's columnMeasurePolicy under the name BackdropFactory (create), handing on to ColumnLayouts.
package unnamed;

public final class BackdropFactory {
    private BackdropFactory() {
    }

    public static Backdrop create(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new Backdrop(ColumnLayouts.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
