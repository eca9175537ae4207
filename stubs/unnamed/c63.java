// Stand-in: Compose's precondition failures under their renamed name (a: an illegal argument).
package unnamed;

public final class c63 {
    private c63() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A requirement's failure (require's message): an illegal argument too. */
    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
