// Stand-in: the Compose runtime's node Updater under its short name en5: q sets a node property through its setter,
// o is the step after the key hash (nothing is left to apply to the stand-in's node).
package unnamed;

public final class en5 {
    private en5() {
    }

    public static void q(Object setter, Composer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static void o(Composer composer) {
    }
}
