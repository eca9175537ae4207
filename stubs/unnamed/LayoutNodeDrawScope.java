// Stand-in: Compose UI's LayoutNodeDrawScope as a draw node's draw (DispatchingFunction2 kind 11) uses it: the node it draws for, the canvas and layer of the current draw, whether a draw is owed (the node was detached, or a state it read changed), and the callback that marks that.
package unnamed;

public final class LayoutNodeDrawScope {
    /** A state read while drawing changed: the scope owes a draw. */
    public static final ReadCallback DRAW_CALLBACK = scope -> ((LayoutNodeDrawScope) scope).drawPending = true;

    public final DrawModifierNode ownerNode;
    public DrawCanvas canvas;
    public LayerHandle layer;
    public boolean drawPending;

    public LayoutNodeDrawScope(DrawModifierNode ownerNode) {
        this.ownerNode = ownerNode;
    }
}
