// Stand-in: kotlinx's DebugStrings (hexAddress) under a renamed holder: an object's identity hash in hex, as a
// dispatcher's toString names it. The first commit called it on Interpolators, the grab-bag name the tree gives Compose
// runtime helpers.
package unnamed;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static String hexIdentity(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
