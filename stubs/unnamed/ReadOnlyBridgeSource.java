// Stand-in: Compose runtime's SnapshotStateList under the name ReadOnlyBridgeSource: snapshotOf gives its current record (the stand-in keeps one), whose items are the list.
package unnamed;

public final class ReadOnlyBridgeSource {
    public final SnapshotList items = new SnapshotList();

    public static ReadOnlyBridgeSource snapshotOf(ReadOnlyBridgeSource source) {
        return source;
    }
}
