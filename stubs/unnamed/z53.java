// Stand-in: Compose UI's internal checkPrecondition failure under its short name z53: b throws with the message.
package unnamed;

public final class z53 {
    private z53() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
