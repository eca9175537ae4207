package unnamed;

/**
 * The names of the node properties that blocks set directly on a SchemaBuilder, beside the ones
 * SchemaHelper sets.
 */
public final class StoreColumn {
    public static final String label = "label";
    /** The node's traversal index (MultiActionContinuation kind 19 sets it to 1). */
    public static final StoreKey level = new StoreKey("TraversalIndex");
    /** A lazy layout's semantics keys (ScrollableSemanticsNode). */
    public static final StoreKey SCROLL_BY = new StoreKey("ScrollBy");
    public static final StoreKey VERTICAL_RANGE = new StoreKey("VerticalScrollAxisRange");
    public static final StoreKey HORIZONTAL_RANGE = new StoreKey("HorizontalScrollAxisRange");
    public static final StoreKey COLLECTION_INFO = new StoreKey("CollectionInfo");

    private StoreColumn() {
    }
}
