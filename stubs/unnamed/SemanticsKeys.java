// Stand-in: Compose UI's semantics action keys under the name SemanticsKeys: textAction, SetTextSubstitution (the action
// that shows a translated text in place of a node's own); customAction, a node's labelled action (d4, Compose's
// AccessibilityAction: its label and the action run).
package unnamed;

public final class SemanticsKeys {
    public static final StoreKey textAction = new StoreKey("SetTextSubstitution");
    public static final StoreKey customAction = new StoreKey("CustomAction");

    private SemanticsKeys() {
    }
}
