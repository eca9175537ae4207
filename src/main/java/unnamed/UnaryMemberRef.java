package unnamed;

/**
 * The privacy and feedback screens' one-argument callbacks on the privacy view model, by kind: 0 the improvement
 * consent switch, 1 the cloud processing consent switch, 2 the feedback category, 3 the feedback text; and kind 4,
 * the account deletion view model's session guard of an account (AuthSessionManager.currentSessionGuard).
 */
public final class UnaryMemberRef extends MemberReference implements lh2 {
    public UnaryMemberRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object b(Object value) {
        if (this.kind == 4) {
            return ((AuthSessionManager) Y).currentSessionGuard((String) value);
        }
        PrivacyViewModel viewModel = (PrivacyViewModel) Y;
        switch (this.kind) {
            case 0:
                viewModel.setImprovementConsent((Boolean) value);
                break;
            case 1:
                viewModel.setCloudProcessingConsent((Boolean) value);
                break;
            case 2:
                viewModel.updateFeedbackCategory((SheetType) value);
                break;
            default:
                viewModel.updateFeedbackDescription((String) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
