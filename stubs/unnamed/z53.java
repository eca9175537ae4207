// Stand-in: Compose's InlineClassHelper throwIllegalStateException under its short name z53 (b).
package unnamed;

public final class z53 {
    private z53() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
