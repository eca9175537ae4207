// Stand-in for the Compose runtime's node Updater (Updater.set and the steps around it): gives a property of the
// node being emitted a new value through its setter when the value differs from the last one given.
package unnamed;

public final class TextLengthUtil {
    private TextLengthUtil() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static void q(Object setter, Composer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static void provide(Object setter, Composer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static void provideValue(Object setter, Composer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static void updateHash(Composer composer, int keyHash) {
        composer.setNodeValue(null, keyHash);
    }

    /** The step after the key hash: the stand-in's node took each value when it was set, so nothing is left to apply. */
    public static void markUpdated(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void o(Composer composer) {
    }

    public static void finishUpdate(Composer composer) {
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void endUpdate(Composer composer) {
    }

    public static void sync(Composer composer) {
    }

    public static void initialize(Composer composer) {
    }

    public static void apply(Composer composer) {
    }

    public static void end(Composer composer) {
    }

    public static void endNode(Composer composer) {
    }
}
