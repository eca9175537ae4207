package unnamed;

/** A page's loading placeholder (the notification settings before they arrive, ComposeScreenLambda kind 12): a spinner. */
public final class Placeholders {
    private Placeholders() {
    }

    public static void loadingIndicator(int changed, Composer composer) {
        lw5.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
    }
}
