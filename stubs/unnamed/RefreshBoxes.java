// Stand-in: Material 3's PullToRefreshBox under the holder name RefreshBoxes: its content is composed in a box scope; the
// indicator is not drawn and no pull is simulated. The scope's align (named transform by its callers) keeps the modifier,
// as the stand-in lays nothing out.
package unnamed;

public final class RefreshBoxes {
    public static final Scope SCOPE = new Scope();

    private RefreshBoxes() {
    }

    public static void pullToRefreshBox(boolean isRefreshing, Object onRefresh, Object modifier, Object state, Object contentAlignment,
            Object indicator, Object content, Composer composer, int changed) {
        Composer.invoke(content, SCOPE, composer, 0);
    }

    /** The box's scope. */
    public static final class Scope implements BackgroundSpec, Transformer {
        @Override
        public TextResource transform(TextResource input, VectorF values) {
            return input;
        }
    }
}
