// Stand-in: Compose UI's ComposeUiNode.Constructor under the holder name NodeFactories (UiNodes' factory).
package unnamed;

public final class NodeFactories {
    public static final UiNode.Constructor CONSTRUCTOR = UiNodes.FACTORY;

    private NodeFactories() {
    }
}
