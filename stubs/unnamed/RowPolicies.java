// Stand-in: Compose foundation's rowMeasurePolicy under the name RowPolicies (create, measure, measurePolicy, rowMeasurePolicy), handing
// on to RowLayouts.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Hands on to RowLayouts, so like it this remembers nothing across recompositions, unlike
     * Compose.
     */
    public static RowPolicy create(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static zd6 measure(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowLayouts.measure(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return create(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return create(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
