package unnamed;

import cn.brisarel.mobile.R;

/**
 * The consent page (FeedbackSettingsContent's other kind) over the privacy view model's state: its back, the
 * cloud processing consent (its policy version, the receivers of the data and a switch, with the acceptance of the
 * version shown while it is not accepted), the improvement program (its notice and a switch), each switch off while
 * its change is sent, the last change or failure, and a reload while nothing is shown.
 */
public final class PrivacyScreen {
    private PrivacyScreen() {
    }

    public static void render(ProfileUiState state, lh2 onImprovementConsent, lh2 onCloudConsent, Action onBack, Object modifier, Action onReload,
            lh2 onAcceptPolicy, lh2 onLimitedMode, Composer composer, int changed) {
        composer.startReplaceGroup(-1250311542);
        composer.startButton("privacy_back", onBack, true);
        composer.showText(CursorColumns.stringResource(R.string.profile_menu_consent, composer));
        composer.endButton();
        CloudConsent cloud = state.cloudConsent;
        if (cloud != null) {
            composer.showText(CursorColumns.stringResource(R.string.consent_title, composer));
            composer.showText(cloud.getPolicyVersion(), "privacy_cloud_policy");
            for (CloudReceiver receiver : cloud.getReceivers()) {
                composer.showText(receiver.getName() + ": " + receiver.getPurpose());
            }
            boolean accepted = cloud.getAccepted();
            Action toggle = new Action() {
                @Override
                public Object invoke() {
                    return onCloudConsent.b(!accepted);
                }
            };
            composer.startButton("privacy_cloud", toggle, !state.updatingCloud);
            composer.showText(CursorColumns.stringResource(accepted ? R.string.legal_review_cloud_on : R.string.legal_review_cloud_off, composer));
            composer.endButton();
            if (!accepted) {
                Action accept = new Action() {
                    @Override
                    public Object invoke() {
                        return onAcceptPolicy.b(cloud.getPolicyVersion());
                    }
                };
                composer.startButton("privacy_cloud_accept", accept, !state.updatingCloud);
                composer.showText(CursorColumns.stringResource(R.string.consent_continue, composer));
                composer.endButton();
            }
        }
        Improvement improvement = state.improvementConsent;
        if (improvement != null) {
            composer.showText(improvement.getNoticeText(), "privacy_improvement_notice");
            boolean enabled = improvement.getEnabled();
            Action toggle = new Action() {
                @Override
                public Object invoke() {
                    return onImprovementConsent.b(!enabled);
                }
            };
            composer.startButton("privacy_improvement", toggle, !state.updatingImprovement);
            composer.showText(CursorColumns.stringResource(enabled ? R.string.legal_review_cloud_on : R.string.legal_review_cloud_off, composer));
            composer.endButton();
        }
        if (state.message != null) {
            composer.showText(CursorColumns.stringResource(eventText(state.message), composer), "privacy_message");
        }
        if (state.safeCode != null) {
            composer.showText(ComposeUiUtils.text(state.safeCode, composer), "privacy_error");
        }
        if (cloud == null && improvement == null) {
            composer.startButton("privacy_reload", onReload, !state.loading);
            composer.showText(CursorColumns.stringResource(R.string.home_retry, composer));
            composer.endButton();
        }
        composer.end(false);
    }

    /** The text of the page's last change; a feedback's sending (the profile's other page) has the feedback's own. */
    static int eventText(ConsentEvent event) {
        switch (event) {
            case CloudAccepted:
                return R.string.consent_event_cloud_accepted;
            case CloudRevoked:
                return R.string.consent_event_cloud_revoked;
            case ImprovementEnabled:
                return R.string.consent_event_improvement_enabled;
            case ImprovementRevoked:
                return R.string.consent_event_improvement_revoked;
            default:
                return R.string.translate_feedback_sent;
        }
    }
}
