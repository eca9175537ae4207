// Stand-in: Compose UI's SemanticsModifierNode under its short name ol6: a node that says what it is by setting its
// properties on the semantics configuration (dispatchEvent is applySemantics; SchemaBuilder is the configuration);
// needsInit and shouldReset are shouldMergeDescendantSemantics and shouldClearDescendantSemantics, false unless a
// node says otherwise.
package unnamed;

public interface ol6 {
    void dispatchEvent(SchemaBuilder schemaBuilder);

    default boolean needsInit() {
        return false;
    }

    default boolean shouldReset() {
        return false;
    }
}
