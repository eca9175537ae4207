// Stand-in: Compose runtime's attachComposeStackTrace under its renamed name: a failure in an effect gets the place in
// the composition where it happened (what the diagnostic gives) as a suppressed exception, once.
package unnamed;

public final class ExceptionMerger {
    private ExceptionMerger() {
    }

    public static void mergeInto(Throwable exception, Action diagnostic) {
        for (Throwable suppressed : exception.getSuppressed()) {
            if (suppressed instanceof CompositionTrace) {
                return;
            }
        }
        exception.addSuppressed(new CompositionTrace(String.valueOf(diagnostic.invoke())));
    }

    /** The composition's place of a failure, as its message. */
    public static final class CompositionTrace extends Exception {
        public CompositionTrace(String message) {
            super("Composition stack when thrown: " + message, null, false, false);
        }
    }
}
