// Stand-in: Compose UI's SemanticsNode as the accessibility page iterator reads it: its bounds in the root; d its own
// properties (unmergedConfig).
package unnamed;

public final class SemanticsNode {
    public final Bounds boundsInRoot;
    public SchemaBuilder d = new SchemaBuilder();

    public SemanticsNode(Bounds boundsInRoot) {
        this.boundsInRoot = boundsInRoot;
    }

    public Bounds getBoundsInRoot() {
        return boundsInRoot;
    }
}
