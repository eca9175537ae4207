// Stand-in: the Compose runtime's node Updater under the holder name NodeUpdates: set gives a node property through
// its setter, setKeyHash the composite key hash; the other steps leave nothing to apply to the stand-in's node.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer updater) {
        composer.setNodeValue(setter, keyHash);
    }

    public static void commit(Composer composer) {
    }

    public static void finishKeyHash(Composer composer) {
    }

    public static void syncKeyHash(Composer composer) {
    }
}
