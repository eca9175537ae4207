// Stand-in: the state checks of kotlin's check/error and Guava's checkState under the holder the copies call: each throws
// IllegalStateException (with the message given) when the state does not hold.
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
