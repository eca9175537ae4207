// Stand-in: the Compose runtime's rememberComposableLambda under the holder name Strings (composableLambda,
// rememberLambda).
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static ComposableContent2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
