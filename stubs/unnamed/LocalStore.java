// Stand-in: the placement lambda of Compose foundation's anchored-draggable layout node (StateMeasurePolicy's), under
// the name LocalStore: the measure scope, the node and its measured child it closes over, and its kind (9); the stand-in
// composer lays nothing out, so it is never run.
package unnamed;

public final class LocalStore {
    public final Object scope;
    public final Object node;
    public final Object child;
    public final int kind;

    public LocalStore(Object scope, Object node, Object child, int kind) {
        this.scope = scope;
        this.node = node;
        this.child = child;
        this.kind = kind;
    }
}
