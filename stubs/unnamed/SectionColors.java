// Stand-in: the Compose runtime's Updater under the name SectionColors (as ComposeRenderLambda calls it): a node
// property set through its setter, and the key hash written after it (Updater's).
package unnamed;

public final class SectionColors {
    private SectionColors() {
    }

    public static void set(NodeUpdater setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void finishNode(Composer composer) {
        Updater.updateCompositeKeyHash(composer);
    }
}
