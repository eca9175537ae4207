// Stand-in: Compose UI's ComposeUiNode.Constructor under the name NodeTypes (factory), as rp3.V0.
package unnamed;

public final class NodeTypes {
    public static final NodeFactory factory = rp3.V0;

    private NodeTypes() {
    }
}
