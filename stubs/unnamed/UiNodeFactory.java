// Stand-in for Compose UI's ComposeUiNode.Constructor under the holder name UiNodeFactory (CONSTRUCTOR), as UiNodes holds it.
package unnamed;

public final class UiNodeFactory {
    public static final UiNode.Constructor CONSTRUCTOR = UiNodes.FACTORY;

    private UiNodeFactory() {
    }
}
