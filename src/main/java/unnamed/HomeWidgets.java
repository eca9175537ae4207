package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.core.model.OfflineOcrCapability;
import cn.brisarel.mobile.core.model.QuotaSnapshot;
import cn.brisarel.mobile.core.model.TierOption;
import cn.brisarel.mobile.core.model.UserTaskKind;
import cn.brisarel.mobile.feature.home.DashboardData;
import cn.brisarel.mobile.feature.home.DashboardMembership;
import cn.brisarel.mobile.feature.home.DashboardUsage;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * The home column's widgets, each showing only what its caller hands it: the header with its
 * actions, the status banner, the membership card (the entitlement's texts, a retry while the
 * membership is unavailable, a refresh), the dashboard's usage (trials, quotas, offline text recognition, each task
 * kind's tier options) and the footer.
 */
public final class HomeWidgets {
    /** The retry button's label (the home's error row and membership card). */
    public static final ComposableContent2 retryLabel = new ComposableContent2(new IndexedLambda(0, null), false, -1418420397);

    private HomeWidgets() {
    }

    /** The column's title; the two defaulted parameters (bits 2 and 4 of defaults) are unused here. */
    public static void header(String title, Object modifier, Object subtitle, Object style, Object actions, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1603745563);
        line(title, "home_title", style, composer);
        if (actions != null) {
            Composer.invoke(actions, UiComposables.ROW_SCOPE, composer, 0);
        }
        composer.end(false);
    }

    /** The label, the status the state's flow holds (when it holds one), then the caller's content. */
    public static void statusBanner(ModifierHolder status, String label, Object modifier, CoroutineScope2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1967004121);
        String text = textOf(status.getValue(), composer);
        if (text != null) {
            line(label, null, null, composer);
            line(text, "home_status", null, composer);
        }
        if (content != null) {
            Composer.invoke(content, composer, 0);
        }
        composer.end(false);
    }

    public static void membershipCard(DashboardData dashboardData, HomeEntitlementPresentation entitlement, Supplier onRetry, Supplier onRefresh,
            Composer composer, int changed) {
        composer.startReplaceGroup(-593265377);
        line(textOf(entitlement.planTitle, composer), "home_plan", null, composer);
        line(textOf(entitlement.planSummary, composer), null, null, composer);
        line(textOf(entitlement.trialText, composer), "home_trials", null, composer);
        List statusLines = entitlement.statusLines;
        for (Object statusLine : statusLines) {
            line(textOf(statusLine, composer), null, null, composer);
        }
        line(textOf(entitlement.sourceBadge, composer), null, null, composer);
        // A retry only while no membership could be had.
        if (dashboardData == null || dashboardData.getMembershipUnavailable()) {
            UiComposables.showTextCard(onRetry, CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "home_membership_retry"), false, null, null, null,
                    retryLabel, composer, 0, 508);
        }
        UiComposables.showTextCard(onRefresh, CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "home_membership_refresh"), false, null, null, null,
                new ComposableContent2(new IndexedLambda(1, null), false, 1211730468), composer, 0, 508);
        composer.end(false);
    }

    /** The dashboard's usage: the account, its free trials, the membership's quotas and offline text recognition, the tier options (a wide layout shows the same). */
    public static void dashboardDetails(DashboardData dashboardData, boolean wideLayout, Composer composer, int changed) {
        composer.startReplaceGroup(-1226213349);
        if (dashboardData != null) {
            line(dashboardData.getBootstrap().getAccount().getDisplayIdentifier(), "home_account", null, composer);
            DashboardUsage usage = dashboardData.getBootstrap().getUsage();
            String trials = null;
            if (usage.getTrialsUnlimited()) {
                trials = CursorColumns.stringResource(R.string.home_trials_unlimited, composer);
            } else if (usage.getTrialsPaused()) {
                trials = CursorColumns.stringResource(R.string.home_trials_paused, composer);
            } else if (usage.getRemainingTrials() != null) {
                trials = CursorColumns.stringResource(R.string.home_trials_remaining, new Object[]{usage.getRemainingTrials()}, composer);
            }
            line(trials, "home_usage_trials", null, composer);
            DashboardMembership membership = dashboardData.getMembership();
            if (membership != null) {
                quota(R.string.membership_quota_ordinary, membership.getOrdinaryTasks(), "home_quota_ordinary", composer);
                quota(R.string.membership_quota_professional, membership.getProfessionalTasks(), "home_quota_professional", composer);
                quota(R.string.membership_quota_speech, membership.getSpeechMillis(), "home_quota_speech", composer);
                quota(R.string.membership_quota_ocr, membership.getOcrPages(), "home_quota_ocr", composer);
                OfflineOcrCapability ocr = membership.getOfflineOcr();
                line(CursorColumns.stringResource(!ocr.getOffline() ? R.string.home_offline_ocr_off : ocr.getUnlimited() ? R.string.home_offline_ocr_unlimited
                        : ocr.getFree() ? R.string.home_offline_ocr_free : R.string.home_offline_ocr_quota, composer), "home_offline_ocr", null, composer);
            }
            // Each task kind's tier options, as the task pages offer them: an unavailable one says so.
            for (Map.Entry<UserTaskKind, List<TierOption>> kind : dashboardData.getBootstrap().getTierOptions().entrySet()) {
                StringJoiner tiers = new StringJoiner(", ", CursorColumns.stringResource(DashboardSections.kindLabel(kind.getKey()), composer) + ": ", "");
                for (TierOption option : kind.getValue()) {
                    tiers.add(option.getAvailable() ? option.getLabel()
                            : option.getLabel() + " (" + CursorColumns.stringResource(R.string.model_tier_unavailable, composer) + ")");
                }
                line(tiers.toString(), "home_tiers_" + kind.getKey().getWireValue(), null, composer);
            }
        }
        composer.end(false);
    }

    public static void footer(Object modifier, Composer composer, int changed) {
        line(CursorColumns.stringResource(R.string.about_copyright, composer), "home_footer", null, composer);
    }

    private static void quota(int labelId, QuotaSnapshot quota, String tag, Composer composer) {
        line(CursorColumns.stringResource(labelId, composer) + ": " + quota.getTotal() + " " + quota.getUnit(), tag, null, composer);
    }

    /** A text as a UI state carries it: a resource with its arguments, or plain text; null shows nothing. */
    static String textOf(Object value, Composer composer) {
        if (value instanceof ComposeResource) {
            ComposeResource resource = (ComposeResource) value;
            return CursorColumns.stringResource(resource.resourceId, resource.arguments.toArray(), composer);
        }
        return value == null ? null : value.toString();
    }

    private static void line(String text, String tag, Object style, Composer composer) {
        if (text != null) {
            TextViews.text(text, tag == null ? null : CameraComposeUtils.withTag(NoOpModifier.INSTANCE, tag), 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, style, composer, 0, 0, 131066);
        }
    }
}
