// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// a snapshot with the controls it was taken for (kind 0: bindings, 1: a view adapter).
package unnamed;

public final class SnapshotAction {
    public final Snapshot snapshot;
    public final Object owner;
    public final int kind;

    public SnapshotAction(Snapshot snapshot, Object owner, int kind) {
        this.snapshot = snapshot;
        this.owner = owner;
        this.kind = kind;
    }
}
