// Stand-in: the Compose runtime's rememberComposableLambda under the holder name UiLambdas (rememberLambda);
// buttonContent is the home column's retry label (HomeWidgets'); CLOSE_ICON and FIELD_LABEL show a word.
package unnamed;

public final class UiLambdas {
    public static final ComposableContent2 buttonContent = HomeWidgets.retryLabel;

    /** The revision sheet's close icon and its field's label (ScreenContentLambda kind 1), as their words. */
    public static final ComposableContent2 CLOSE_ICON = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.playback_action_close), false, 0);
    public static final ComposableContent2 FIELD_LABEL = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.translation_revision_hint), false, 0);

    private UiLambdas() {
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
