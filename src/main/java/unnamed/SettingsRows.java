package unnamed;

/**
 * A settings row that acts when tapped (the security page's password, sign-out and deletion rows, AppScreenContent):
 * its title under its tag; left out (defaults bits 8 and 16), it is enabled and not destructive.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void actionRow(String title, String tag, jh2 onClick, boolean enabled, boolean destructive, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        composer.startButton(tag, onClick, on);
        composer.showText(title, (defaults & 16) == 0 && destructive ? tag + "_destructive" : null);
        composer.endButton();
    }
}
