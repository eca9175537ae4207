// Stand-in: the Compose runtime's composeRuntimeError: an internal error of the composer.
package unnamed;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
