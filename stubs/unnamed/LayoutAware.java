// Stand-in: Compose UI's SemanticsModifierNode under the name LayoutAware, with its short names: A0 sets the node's
// semantics properties (applySemantics), G0 Modifier.Node's shouldAutoInvalidate, j whether its descendants' semantics
// merge into it; the record reads no semantics, so nothing calls them.
package unnamed;

public interface LayoutAware {
    void A0(SemanticsReceiver receiver);

    default boolean G0() {
        return true;
    }

    default boolean j() {
        return false;
    }
}
