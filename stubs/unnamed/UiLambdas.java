// Stand-in: the Compose runtime's rememberComposableLambda under the holder name UiLambdas (rememberLambda).
package unnamed;

public final class UiLambdas {
    private UiLambdas() {
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
