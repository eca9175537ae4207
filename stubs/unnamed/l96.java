// Stand-in: Kotlin's, Moshi's and Media3's failure helpers under a renamed name (each throws): `b` rejects an argument,
// `p` a state, `h` a missing element, `m` an impossible state, `u` an unsupported value. An instance is Compose text's
// TextInclusionStrategy (ob4.F0, the one av4.h applies).
package unnamed;

public final class l96 {
    l96() {
    }

    public static void b() {
        throw new IllegalArgumentException();
    }

    /** A failed state check (kotlin's check): IllegalStateException with the message. */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    /** No element where one was required (kotlin's first with a predicate, and the like). */
    public static void h(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A state that cannot be (an unexpected switch case). */
    public static void m() {
        throw new IllegalStateException();
    }

    /** An unsupported value: the message followed by the value. */
    public static void u(Object value, String message) {
        throw new UnsupportedOperationException(message + value);
    }
}
