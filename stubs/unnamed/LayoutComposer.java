// Stand-in: Compose material3's PullToRefreshDefaults under the name LayoutComposer, for the default indicator that
// ComposableLambdaContent (the pull-to-refresh box's indicator slot) places at the box's top centre:
// Indicator(state, isRefreshing, modifier, containerColor, color, threshold). Nothing is drawn: its group opens and closes.
package unnamed;

public final class LayoutComposer {
    public static final LayoutComposer INSTANCE = new LayoutComposer();

    private LayoutComposer() {
    }

    public void render(Context2 state, boolean isRefreshing, TextResource modifier, long containerColor, long color,
            float threshold, Composer composer, int changed) {
        composer.startReplaceGroup(1543387226);
        composer.endGroup(false);
    }
}
