// Stand-in: Compose UI's semantics property setters under the name ContinuationBody calls them by; SchemaHelper is
// their name in the tree.
package unnamed;

public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    public static void setSelected(SemanticsReceiver receiver, boolean selected) {
        SchemaHelper.setSelected(receiver, selected);
    }

    public static void setRole(SemanticsReceiver receiver, int role) {
        SchemaHelper.setRole(receiver, role);
    }
}
