// Stand-in: Compose UI's ComposeUiNode companion under its short name e21 (j); the composed code only touches it.
package unnamed;

public final class e21 {
    public static final Object j = UiNode.COMPANION;

    private e21() {
    }
}
