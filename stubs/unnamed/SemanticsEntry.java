// Stand-in: Compose UI's SemanticsNodeWithAdjustedBounds (a current semantics node as the compose view keeps it by id).
package unnamed;

public final class SemanticsEntry {
    public final SemanticsNode node;

    public SemanticsEntry(SemanticsNode node) {
        this.node = node;
    }
}
