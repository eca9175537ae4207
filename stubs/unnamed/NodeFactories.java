// Stand-in: Compose UI's ComposeUiNode.Constructor under the holder name NodeFactories (UiNodes' factory).
package unnamed;

public final class NodeFactories {
    public static final UiNode.Constructor CONSTRUCTOR = UiNodes.FACTORY;
    /** The same factory under the name PurchaseContent reads. */
    public static final UiNode.Constructor layoutNode = UiNodes.FACTORY;

    private NodeFactories() {
    }
}
