package unnamed;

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
}
