// Stand-in for the Compose runtime's rememberComposableLambda under its short name.
package unnamed;

public final class na0 {
    private na0() {
    }

    public static ComposableContent2 W(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
