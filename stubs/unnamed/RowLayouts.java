// Stand-in: Compose foundation's rowMeasurePolicy under the holder name RowLayouts (rowPolicy, measurePolicy, measure).
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * Makes a new policy per call; Compose remembers it in composition instead.
     */
    public static zd6 rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new zd6(horizontalArrangement, verticalAlignment);
    }

    public static zd6 measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new zd6(horizontalArrangement, verticalAlignment);
    }

    public static zd6 measure(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new zd6(horizontalArrangement, verticalAlignment);
    }
}
