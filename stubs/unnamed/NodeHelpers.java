// Stand-in for the Compose runtime's compiled key-hash step under the holder name NodeHelpers: the node's composite
// key hash given through its setter (Updater.set).
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setCompositeHash(int keyHash, Composer composer, NodeUpdater setter, Composer target) {
        Updater.set(setter, target, keyHash);
    }
}
