package unnamed;

/**
 * The sign-in form's no-argument member references on the auth session manager (AuthScreenLambda kind 0), by kind:
 * 26 the quick login, 27 its cancel, 28 the retry of a failed session cleanup, 29 the sign-out.
 */
public final class ActionRef extends MemberReference implements Action {
    public ActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke() {
        AuthSessionManager manager = (AuthSessionManager) Y;
        switch (this.kind) {
            case 26:
                manager.loginWithBiometrics();
                break;
            case 27:
                manager.cancelBiometric();
                break;
            case 28:
                manager.retryBiometricSessionCleanup();
                break;
            default:
                manager.logout();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
