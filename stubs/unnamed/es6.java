// Stand-in: the Compose runtime's SnapshotIdSet under its short name es6: the ids of snapshots invalid in a snapshot;
// nothing reads it here.
package unnamed;

public final class es6 {
}
