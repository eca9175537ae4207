/*
 * Action whose provide result depends on kind. Kind 0 returns the owner's root view. Any other
 * kind returns bounds for the owner's focus node, or null.
 */
package unnamed;

// Class: FocusedNodeProvider
public final class FocusedNodeProvider implements Action {
    public final int kind;
    public final ViewOwner owner;

    public FocusedNodeProvider(ViewOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        int i = this.kind;
        ViewOwner owner = this.owner;

        return switch (i) {
            case 0 -> owner.rootView;
            default -> {
                FocusNode focusNode = owner.focusNode;
                RectF2 bounds = null;

                // The result stays null unless the node is focusable and its focus state reports
                // focused.
                if (focusNode.node.isFocusable) {
                    FocusState focusState = focusNode.focusState();
                    if (focusState.isFocused()) {
                        // If a focused child is reported, the node's own bounds are fetched with a
                        // null argument. Otherwise the focus owner's focused node, when there is
                        // one, fetches bounds given this node's bounds.
                        if (focusState.hasFocusedChild()) {
                            bounds = focusNode.fetchBounds(null);
                        } else {
                            ClickHandler focusManager = (ClickHandler) ((OwnerView) NodeUtils.ownerOf(focusNode)).getFocusOwner();
                            FocusNode focused = focusManager.focusedNode();
                            if (focused != null) {
                                bounds = focused.fetchBounds(NodeUtils.boundsOf(focusNode));
                            }
                        }
                    }
                }

                yield bounds;
            }
        };
    }
}
