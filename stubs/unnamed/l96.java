// Stand-in: Kotlin's and Moshi's failure helpers under a renamed name (each throws): `b` rejects an argument, `u` an
// unsupported value.
package unnamed;

public final class l96 {
    private l96() {
    }

    public static void b() {
        throw new IllegalArgumentException();
    }

    /** An unsupported value: the message followed by the value. */
    public static void u(Object value, String message) {
        throw new UnsupportedOperationException(message + value);
    }
}
