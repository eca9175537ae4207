// Stand-in: the Compose runtime's rememberComposableLambda under the holder name UiLambdas (rememberLambda);
// buttonContent is the home column's retry label (HomeWidgets').
package unnamed;

public final class UiLambdas {
    public static final ComposableContent2 buttonContent = HomeWidgets.retryLabel;

    private UiLambdas() {
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
