// Stand-in: the Compose runtime's rememberComposableLambda under the holder name LambdaFactory (ComposableLambdas').
package unnamed;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableBlock wrap(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
