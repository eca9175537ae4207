// Stand-in: the bodies of ComposeUtils2's composable singletons poolH to poolL (kinds 12 to 16), which the first commit
// lacks and nothing calls: each composes nothing.
package unnamed;

public final class ContentDispatchLambda implements ComposableFunction {
    public final int kind;

    public ContentDispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
