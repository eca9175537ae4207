// Stand-in for Compose UI's ComposeUiNode.Companion under the holder name NodeCompanionHolder (COMPANION), as UiNode holds it.
package unnamed;

public final class NodeCompanionHolder {
    public static final Object COMPANION = UiNode.COMPANION;

    private NodeCompanionHolder() {
    }
}
