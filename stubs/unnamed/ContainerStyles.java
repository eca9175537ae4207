// Stand-in: Compose foundation's rowMeasurePolicy under the holder name ContainerStyles (create), handed on to RowLayouts; its policy is a ContainerStyle.
package unnamed;

public final class ContainerStyles {
    private ContainerStyles() {
    }

    public static ContainerStyle create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ContainerStyle(RowLayouts.rowPolicy(arrangement, alignment, composer, changed));
    }
}
