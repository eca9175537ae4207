// Stand-in: Material's Icon(painter, contentDescription, modifier, tint): an image placeholder under the modifier's tag.
package unnamed;

public final class ExecutionRunner {
    private ExecutionRunner() {
    }

    public static void render(Object painter, String contentDescription, TextResource modifier, long tint, Composer composer,
            int changed) {
        NodeUtils.image(painter, contentDescription, modifier, null, composer, changed, 0);
    }

    /** The same with the defaults mask of the compiled call (each argument is given here). */
    public static void render(Object painter, String contentDescription, TextResource modifier, long tint, Composer composer,
            int changed, int defaults) {
        render(painter, contentDescription, modifier, tint, composer, changed);
    }
}
