package unnamed;

/**
 * The privacy page's answers to the cloud processing policy it shows (FeedbackSettingsContent), given that policy's
 * version: kind 0 accepts it, kind 1 keeps to the limited mode (no cloud processing). A version the page no longer
 * matches is refused by the view model (consent_policy_outdated) and the policy read again.
 */
public final class PrivacyCallback implements lh2 {
    public final PrivacyViewModel viewModel;
    public final int kind;

    public PrivacyCallback(PrivacyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object b(Object version) {
        this.viewModel.acceptConsent((String) version, this.kind == 1);
        return am7.a;
    }
}
