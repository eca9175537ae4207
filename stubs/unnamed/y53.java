// Stand-in: Compose's InlineClassHelper under its short name y53: a throws IllegalArgumentException with the message.
package unnamed;

public final class y53 {
    private y53() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
