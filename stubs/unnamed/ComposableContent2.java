// Stand-in for the Compose runtime's composable lambda (ComposableLambdaImpl): m01 under its longer name.
package unnamed;

public final class ComposableContent2 extends m01 {
    public ComposableContent2(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
