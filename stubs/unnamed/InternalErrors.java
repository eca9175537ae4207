// Stand-in for Compose's internal precondition failure (throwIllegalStateException).
package unnamed;

public final class InternalErrors {
    private InternalErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
