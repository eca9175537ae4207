// Stand-in: Kotlin's require failure (IllegalArgumentException with the message) under a renamed name; fail and
// require both throw it, as Preconditions.fail does.
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void fail(String message) {
        Preconditions.fail(message);
    }

    public static void require(String message) {
        Preconditions.fail(message);
    }
}
