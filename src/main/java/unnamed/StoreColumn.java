package unnamed;

/**
 * The names of the node properties that blocks set directly on a SchemaBuilder, beside the ones
 * SchemaHelper sets.
 */
public final class StoreColumn {
    public static final String label = "label";

    private StoreColumn() {
    }
}
