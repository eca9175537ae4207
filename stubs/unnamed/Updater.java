// Stand-in: the Compose runtime's Updater under its own name: a node property set, and the key hash written (NodeUpdates').
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdates.set(setter, composer, value);
    }

    /** updateCompositeKeyHash under the name TierOptionContent calls. */
    public static void commit(Composer composer) {
        updateCompositeKeyHash(composer);
    }

    public static void updateCompositeKeyHash(Composer composer) {
        NodeUpdates.syncKeyHash(composer);
    }
}
