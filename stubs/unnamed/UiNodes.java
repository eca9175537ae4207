// Stand-in for Compose UI's ComposeUiNode.Constructor: makes the layout nodes that a layout emits.
package unnamed;

public final class UiNodes {
    public static final UiNode.Constructor FACTORY = new UiNode.Constructor();
    public static final UiNode.Constructor CONSTRUCTOR = FACTORY;
    public static final UiNode.Constructor DEFAULTS = FACTORY;
    public static final Object COMPANION = UiNode.COMPANION;

    private UiNodes() {
    }
}
