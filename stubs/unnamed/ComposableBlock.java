// Stand-in for the Compose runtime's composable lambda (ComposableLambdaImpl): m01 under another name;
// ComposableContent2, which rememberComposable gives, is one.
package unnamed;

public class ComposableBlock extends m01 {
    public ComposableBlock(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }

    /** The lambda composed with its change flags, as a bound reference renders it. */
    public final void render(int changed, Composer composer) {
        invoke(composer, changed);
    }

    /** The same, with the composer first. */
    public final void render(Composer composer, int changed) {
        invoke(composer, changed);
    }

    /** The lambda composed with a scope and a value (a navigation destination's content given its entry). */
    public final void renderContent(Object scope, Object value, Composer composer, int changed) {
        invoke(scope, value, composer, changed);
    }

    /** The lambda composed with a receiver scope (a Box's content given its BoxScope). */
    public final void renderBody(Object scope, Composer composer, int changed) {
        invoke(scope, composer, changed);
    }
}
