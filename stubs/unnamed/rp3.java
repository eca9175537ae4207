// Stand-in for Compose UI's ComposeUiNode.Constructor under its short name.
package unnamed;

public final class rp3 {
    public static final UiNode.Constructor V0 = UiNodes.FACTORY;
    public static final UiNode.Constructor NODE_FACTORY = UiNodes.FACTORY;

    private rp3() {
    }
}
