// Stand-in: the Compose runtime's slot writer step that marks a group being inserted (markGroup); the stand-in composer
// keeps its groups without a slot writer, so there is nothing to mark.
package unnamed;

public final class ComposeRuntimeChecks {
    private ComposeRuntimeChecks() {
    }

    public static void checkInserting(Object writer) {
    }
}
