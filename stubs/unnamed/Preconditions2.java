// Stand-in: Kotlin's require failure (IllegalArgumentException with the message) under a renamed name; fail and
// require both throw it, as Preconditions.fail does. Like qb4, the name also stands for the spaced arrangement's
// alignment lambda (kind 7 Start), and execute for Compose's awaitEachGesture (TextDragDetectors.kt).
package unnamed;

public final class Preconditions2 extends qb4 {
    public Preconditions2(int kind) {
        super(kind);
    }

    public static void fail(String message) {
        Preconditions.fail(message);
    }

    public static void require(String message) {
        Preconditions.fail(message);
    }

    /** Compose's awaitEachGesture over a pointer input scope (TextDragDetectors.kt): no pointer events, no gesture. */
    public static void execute(ProfileLoader scope, ActionTask2 block) {
    }
}
