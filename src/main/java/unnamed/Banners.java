package unnamed;

/**
 * The history list's banner row and its loading row, and the message banner.
 */
public final class Banners {
    public static final ComposableContent2 bannerItem = new ComposableContent2(new ListContents.Placeholder("history_banner"), false, 1986446542);
    public static final ComposableContent2 loadingItem = new ComposableContent2(new ListContents.Placeholder("history_loading"), false, -1630462147);

    private Banners() {
    }

    /**
     * A message banner (the recording banner, the notification preferences' error; ComposeScreenLambda kinds 8 and 22):
     * its title and message, an error's under error tags, and its action button where it has one.
     */
    public static void banner(String title, String message, Object icon, Severity severity, String actionLabel, String actionTag, Action action,
            Composer composer, int changed, int defaults) {
        String tone = severity == Severity.Error ? "banner_error" : "banner";
        composer.showText(title, tone + "_title");
        composer.showText(message, tone + "_message");
        if (action != null && actionLabel != null) {
            composer.startButton(actionTag, action, true);
            composer.showText(actionLabel);
            composer.endButton();
        }
    }
}
