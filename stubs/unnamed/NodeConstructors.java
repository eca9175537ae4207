// Stand-in for Compose UI's ComposeUiNode.Constructor under the holder name NodeConstructors (LAYOUT), as UiNodes holds it.
package unnamed;

public final class NodeConstructors {
    public static final UiNode.Constructor LAYOUT = UiNodes.FACTORY;
    public static final UiNode.Constructor constructor = LAYOUT;

    private NodeConstructors() {
    }
}
