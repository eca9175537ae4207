// Stand-in for the Compose runtime's composable lambda (ComposableLambdaImpl): m01 under its longer name (through ComposableBlock).
package unnamed;

public final class ComposableContent2 extends ComposableBlock {
    public ComposableContent2(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
