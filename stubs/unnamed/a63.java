// Stand-in: Compose's precondition helper under its short name a63: a fails with the message (IllegalArgumentException,
// as require does).
package unnamed;

public final class a63 {
    private a63() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
