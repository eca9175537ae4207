// Stand-in: Compose UI's draw modifier node as its draw reads it: whether it is attached to a layout, and its owner (requireOwner fails when it has none).
package unnamed;

public final class DrawModifierNode {
    public boolean attached;
    public OwnerView owner;

    public boolean isAttached() {
        return attached;
    }

    public static OwnerView requireOwner(DrawModifierNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
