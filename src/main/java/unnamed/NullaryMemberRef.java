package unnamed;

/**
 * The privacy and feedback screens' actions on the privacy view model, by kind: 14 reload, 15 submit the feedback;
 * and kind 29, the membership catalog store's session guard (AuthSessionManager.captureCurrentSessionGuard).
 */
public final class NullaryMemberRef extends MemberReference implements Action {
    public NullaryMemberRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke() {
        if (this.kind == 29) {
            return ((AuthSessionManager) Y).captureCurrentSessionGuard();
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
