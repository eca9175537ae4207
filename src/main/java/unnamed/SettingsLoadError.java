package unnamed;

/**
 * The notification settings could not be loaded: the server's error code, which the preferences' error banner
 * (ComposeScreenLambda kind 22) shows and answers ("session_expired" with a sign-in, any other with a retry).
 */
public final class SettingsLoadError implements SettingsSource {
    public final String code;

    public SettingsLoadError(String code) {
        this.code = code;
    }
}
