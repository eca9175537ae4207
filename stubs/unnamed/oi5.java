// Stand-in: Compose UI's invalidateSemantics under the short name oi5 (j): the node's semantics are made again.
package unnamed;

public final class oi5 {
    private oi5() {
    }

    public static void j(ModifierNode node) {
        node.invalidate();
    }
}
