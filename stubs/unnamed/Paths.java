// Stand-in: Compose's Path() factory (an AndroidPath over a new android.graphics.Path) and the failure a path reports
// for a rectangle holding NaN.
package unnamed;

public final class Paths {
    private Paths() {
    }

    public static PathHolder create() {
        return new PathHolder();
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
