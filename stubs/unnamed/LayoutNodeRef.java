// Stand-in: Compose UI's LayoutNode as a modifier node reaches it (NodeUtils.requireLayoutNode): the layout node that
// holds the node's chain (TreeNode in the depth-sorted set, by alias). The stand-in composer lays nothing out, so a relayout request has nothing to redo.
package unnamed;

public final class LayoutNodeRef {
    public final ModifierNode node;
    /** The density it lays out at: the system's (CompositionLocals' default). */
    public final Object density = CompositionLocals.systemDensity();

    /** The interop view holder of the node (AndroidView's): the stand-in makes a layout node only for modifier nodes, so none. */
    public final InteropHost interopHost = null;

    /** The locals where it was composed: the stand-in keeps none, so each local reads its default. */
    public final LocalsMap compositionLocalMap = LocalsMap.EMPTY;

    public LayoutNodeRef(ModifierNode node) {
        this.node = node;
    }

    /** Whether the node is in a composition: the stand-in makes a layout node only for a modifier node that is in one. */
    public final boolean isAttached() {
        return true;
    }

    public final void requestRelayout(boolean forceRequest) {
        node.invalidateMeasurement();
    }
}
