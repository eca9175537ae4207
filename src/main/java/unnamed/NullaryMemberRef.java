package unnamed;

/**
 * The privacy and feedback screens' actions on the privacy view model, by kind: 14 reload, 15 submit the feedback;
 * and the member references AppBootstrap binds (ActionDispatcher3's kinds 24-28 there): 24, 25 and 29 the purchase's,
 * the manual payment's and the membership catalog store's session guards (AuthSessionManager.captureCurrentSessionGuard),
 * 26 the account page's AuthSessionManager.requireReauthentication, 27 and 28 the translation's and the analysis's
 * ProfileRepository.allowsNewWork; and the graph's references that TaskDispatcher's kinds 0-6 held there (the same
 * members): 2 and 5 the orders store's and the privacy view model's session guards, 0, 1, 3, 4 and 6 the image
 * translation session's, the recording's, the offline features', the standalone OCR's and the playback's allowsNewWork;
 * 21 the profile's sign-out (DashboardContent's AuthSessionManager.logout); 12 the security page's password recovery
 * (AccountPageContent's AuthSessionManager.newPasswordRecovery); 13 the deletion page's end
 * (AccountPageContent's AuthSessionManager.completeAcceptedAccountDeletion); 7 and 8 the security page's identity editor's
 * code request and close (ComposeLambdaAdapter kind 10: LoginViewModel.requestCode, and resetForm, its close).
 */
public final class NullaryMemberRef extends MemberReference implements Action, SessionCheckProvider {
    public NullaryMemberRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    /** As a session check provider (kind 24, the purchase's): the guard of the session signed in now. */
    @Override
    public final kotlin.jvm.functions.Function0 get() {
        return (kotlin.jvm.functions.Function0) invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 5:
            case 24:
            case 25:
            case 29:
                return ((AuthSessionManager) Y).captureCurrentSessionGuard();
            case 21:
                ((AuthSessionManager) Y).logout();
                return kotlin.Unit.INSTANCE;
            case 12:
                return ((AuthSessionManager) Y).newPasswordRecovery();
            case 7:
                ((LoginViewModel) Y).requestCode();
                return kotlin.Unit.INSTANCE;
            case 8:
                ((LoginViewModel) Y).resetForm();
                return kotlin.Unit.INSTANCE;
            case 13:
                ((AuthSessionManager) Y).completeAcceptedAccountDeletion();
                return kotlin.Unit.INSTANCE;
            case 26:
                ((AuthSessionManager) Y).requireReauthentication();
                return kotlin.Unit.INSTANCE;
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
            case 27:
            case 28:
                return ((ProfileRepository) Y).allowsNewWork();
        }
        PrivacyViewModel viewModel = (PrivacyViewModel) Y;
        if (this.kind == 14) {
            viewModel.reload();
        } else {
            viewModel.submitFeedback();
        }
        return kotlin.Unit.INSTANCE;
    }
}
