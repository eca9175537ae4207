// Stand-in: Compose UI's SemanticsModifierNode under its short name ol6: a node that says what it is by setting its
// properties on the semantics configuration (dispatchEvent is applySemantics; SchemaBuilder is the configuration).
package unnamed;

public interface ol6 {
    void dispatchEvent(SchemaBuilder schemaBuilder);
}
