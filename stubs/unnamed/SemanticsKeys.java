// Stand-in: Compose UI's semantics action keys under the name SemanticsKeys: textAction, SetTextSubstitution (the action
// that shows a translated text in place of a node's own).
package unnamed;

public final class SemanticsKeys {
    public static final StoreKey textAction = new StoreKey("SetTextSubstitution");

    private SemanticsKeys() {
    }
}
