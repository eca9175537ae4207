package unnamed;

/**
 * The prompt a signed-out page shows (the dictionary's and history's, AppScreenContent): its title, its message and the
 * button that goes to sign in, tagged by the tag given (left out, defaults bit 32: "login_prompt").
 */
public final class LoginPrompts {
    private LoginPrompts() {
    }

    public static void loginPrompt(String title, String message, Object icon, Object modifier, String action, String tag, jh2 onLogin,
            Composer composer, int changed, int defaults) {
        composer.showText(title);
        composer.showText(message);
        composer.startButton((defaults & 32) != 0 || tag == null ? "login_prompt" : tag, onLogin, true);
        composer.showText(action);
        composer.endButton();
    }
}
