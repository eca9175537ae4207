package unnamed;

/**
 * The sign-in form's three-argument member references on the auth session manager (AuthScreenLambda kind 0), by
 * kind: 0 the first sign-in's password change (email, current and new password), 1 the account's deletion (account,
 * password, mode).
 */
public final class ArgRef extends MemberReference implements ComposableFunction {
    public ArgRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        AuthSessionManager manager = (AuthSessionManager) Y;
        if (this.kind == 0) {
            manager.changeInitialPassword((String) first, (String) second, (String) third);
        } else {
            manager.deleteAccount((IdentityInfo) first, (String) second, (RequestParams) third);
        }
        return kotlin.Unit.INSTANCE;
    }
}
