package unnamed;

/**
 * Two-argument member references the screens remember, by kind: 0 the sign-in form's login (AuthScreenLambda kind 0:
 * AuthSessionManager.login with the identifier and password), 4 the history page's preference save
 * (HistorySearchViewModel.updatePreference). The offline OCR screen's kinds 6-9 (CacheEntry's capture, edit, rotation
 * and crop) wait for those members.
 */
public final class AdaptedFunction extends MemberReference implements SuspendFunction2 {
    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ((AuthSessionManager) Y).login((Identifier) first, (String) second);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((HistorySearchViewModel) Y).updatePreference((Boolean) first, (Integer) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("AdaptedFunction" + " kind " + kind + " is not in the build");
        }
    }
}
