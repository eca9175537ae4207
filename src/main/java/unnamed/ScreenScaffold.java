package unnamed;

import cn.brisarel.mobile.R;

/**
 * A page of the app with its top bar (HelpScreens, ProfileHelpers.LegalScreen): the back button with the page's title, tagged with the page's tag,
 * then the page's content.
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void show(String title, String tag, jh2 onBack, TextResource modifier, ComposableBlock content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(tag.hashCode());
        composer.startButton(tag + "_back", onBack, true);
        composer.showText(title, tag);
        composer.endButton();
        Composer.invoke(content, null, composer, 0);
        composer.end(false);
    }

    /**
     * A page with the translation player (AuthScreenLambda kind 1): the back button with the page's title, the page's
     * body, then while a player exists its bar (what plays now) with the play/pause button. The page's state, its bar
     * action, the dismiss and message handlers, the layout scope and the snackbar host are handed in as well; none is
     * read here.
     */
    public static void render(Object state, Action onBack, Action onDismiss, String title, Action onAction, Action onPlayback,
            kotlin.jvm.functions.Function1 onMessage, ComposableBlock playerContent, ComposableBlock content, LayoutHolder layout,
            kotlin.jvm.functions.Function1 snackbar, Composer composer, int changed, int changed2) {
        composer.startReplaceGroup(title.hashCode());
        composer.startButton("screen_back", onBack, true);
        composer.showText(title, "screen_title");
        composer.endButton();
        Composer.invoke(content, null, composer, 0);
        if (playerContent != null) {
            Composer.invoke(playerContent, composer, 0);
            composer.startButton("screen_playback", onPlayback, true);
            composer.showText(CursorColumns.stringResource(R.string.playback_action_play_pause, composer));
            composer.endButton();
        }
        composer.end(false);
    }
}
