package unnamed;

/**
 * The image translation session's task callbacks as UiActionLambda case 4 builds them (kind 18): the session helper,
 * the session guard of the account the session is for, and the auth session manager. The feature session hands it to
 * its task manager; no caller asks more of it yet than what it was built with.
 */
public final class FontFeatureBag {
    public final int kind;
    public final SessionHelper sessionHelper;
    public final Object sessionGuard;
    public final AuthSessionManager authSessionManager;

    public FontFeatureBag(SessionHelper sessionHelper, Object sessionGuard, AuthSessionManager authSessionManager, int kind) {
        this.kind = kind;
        this.sessionHelper = sessionHelper;
        this.sessionGuard = sessionGuard;
        this.authSessionManager = authSessionManager;
    }
}
