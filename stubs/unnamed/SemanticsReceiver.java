// Stand-in: Compose UI's SemanticsPropertyReceiver: the semantics properties a node sets, by name (the record reads none).
// SchemaBuilder is its name in the tree, whose properties SchemaHelper sets.
package unnamed;

public class SemanticsReceiver extends SchemaBuilder {
}
