package unnamed;

/**
 * The image translation session's task callbacks as UiActionLambda case 4 builds them (kind 18): the session helper,
 * the session guard of the account the session is for, and the auth session manager. The feature session hands it to
 * its task manager, whose runs call the session's service through it.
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

    /** The image translation session calls for the session's account: the session helper's client under its guard. */
    public final ImageTranslationService service() {
        final kotlin.jvm.functions.Function0 guard = (kotlin.jvm.functions.Function0) this.sessionGuard;
        return new ImageTranslationApi((cn.brisarel.mobile.core.network.ApiClient) this.sessionHelper.getApiClient(), new Action() {
            @Override
            public Object invoke() {
                return guard.invoke();
            }
        });
    }
}
