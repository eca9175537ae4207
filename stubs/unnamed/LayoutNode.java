// Stand-in: Compose UI's LayoutNode companion as the layout emitters name it (its Constructor under several names):
// UiNodes' node constructor.
package unnamed;

public final class LayoutNode {
    public static final UiNode.Constructor FACTORY = UiNodes.FACTORY;
    public static final UiNode.Constructor CONSTRUCTOR = FACTORY;
    public static final UiNode.Constructor NODE_FACTORY = FACTORY;
    public static final UiNode.Constructor SETTER = FACTORY;
    public static final UiNode.Constructor SET_NODE = FACTORY;

    private LayoutNode() {
    }
}
