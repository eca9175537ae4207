package unnamed;

/**
 * Two-argument member references the screens remember, by kind: 0 the sign-in form's login (AuthScreenLambda kind 0:
 * AuthSessionManager.login with the identifier and password), 4 the history page's preference save
 * (HistorySearchViewModel.updatePreference), and the offline OCR screen's (OcrScreenContent) on its CacheEntry: 6 a
 * camera capture committed (suspending: the second argument is its continuation), 7 a page's text edited, 8 its
 * rotation and 9 its crop.
 */
public final class AdaptedFunction extends MemberReference implements SuspendFunction2, zh2 {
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
            case 6:
                return ((CacheEntry) Y).commitCaptureAndAwait((CapturedDocument) first, (kotlin.coroutines.Continuation) second);
            case 7:
                ((CacheEntry) Y).edit((String) first, (String) second);
                return kotlin.Unit.INSTANCE;
            case 8:
                ((CacheEntry) Y).updateRotation((String) first, (Integer) second);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((CacheEntry) Y).updateCrop((String) first, (DocumentQuad) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("AdaptedFunction" + " kind " + kind + " is not in the build");
        }
    }
}
