// Stand-in: Compose UI's SemanticsModifierNode under the name SemanticsProvider: the node sets its semantics properties
// (applySemantics), and says whether they are made again whenever it changes (shouldAutoInvalidate).
package unnamed;

public interface SemanticsProvider {
    void applySemantics(SchemaBuilder store);

    boolean shouldAutoInvalidate();
}
