// Stand-in: kotlinx's hexAddress (DebugStrings) under a renamed holder: an object's identity hash in hex, as a
// dispatcher's toString names it.
package unnamed;

public final class Interpolators {
    private Interpolators() {
    }

    public static String hexIdentity(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
