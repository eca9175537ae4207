// Stand-in: the Compose runtime's composable lambda (ComposableLambdaImpl, m01) as a lazy item's content holds it.
package unnamed;

public final class RestartableLambda extends ComposableBlock implements ComposableFunction {
    public RestartableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
