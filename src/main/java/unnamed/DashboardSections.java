package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.core.model.MembershipSummary;
import cn.brisarel.mobile.core.model.UserTaskKind;
import cn.brisarel.mobile.feature.home.DashboardData;
import cn.brisarel.mobile.feature.home.DashboardUsage;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The home tab's host (renderSections, DashboardContent's home): the dashboard view model's state as the home column
 * shows it. The home column's features: one button a task kind (the kinds the dashboard reports usage and
 * tier options by), each handing its kind to the caller's action. A wide layout shows the same.
 */
public final class DashboardSections {
    private DashboardSections() {
    }

    public static void sections(boolean wideLayout, HomeState state, ActionSource onOpen, Composer composer, int changed) {
        composer.startReplaceGroup(-1480232829);
        for (UserTaskKind kind : UserTaskKind.values()) {
            UiComposables.showTextCard((kotlin.jvm.functions.Function0<Object>) () -> onOpen.invoke(kind),
                    CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "home_feature_" + kind.getWireValue()), false, null, null, null,
                    new ComposableContent2(new IndexedLambda(2, kind), false, -2089633245), composer, 0, 508);
        }
        composer.end(false);
    }

    /**
     * A task kind's label (home's feature buttons and tier lines, the legal page's question types): the first commit has
     * none; in English each reads as its wire name.
     */
    static int kindLabel(UserTaskKind kind) {
        switch (kind) {
            case DAILY_TRANSLATION:
                return R.string.task_kind_daily_translation;
            case LEGAL_TRANSLATION:
                return R.string.task_kind_legal_translation;
            case SHORT_ANSWER:
                return R.string.task_kind_short_answer;
            case CASE:
                return R.string.task_kind_case;
            default:
                return R.string.task_kind_essay;
        }
    }

    /**
     * The home tab (DashboardContent): the view model's state collected and handed to the home column (HomeContent's
     * list): the load's error message as its error row with a retry (the same user's dashboard loaded again), a status
     * while the dashboard loads, the membership presentation of the loaded data, the task kind picked handed to onOpen;
     * slot goes in the column's middle, onRefresh to the membership card (after the same user's dashboard is asked again). content (a scoped slot: DashboardContent's
     * empty default) has no place in the home column.
     */
    public static void renderSections(DashboardViewModel viewModel, ComposableContent2 content, lh2 onOpen, ComposableContent2 slot, Action onRefresh, Composer composer, int changed) {
        composer.startReplaceGroup(-1512070135);
        Object state = ListHashing.collectState(composer, 1840291006, viewModel.dataFlow, composer, false).getValue();
        DashboardLoaded loaded = state instanceof DashboardLoaded ? (DashboardLoaded) state : null;
        // Only the dashboard of the account it is asked for counts (as the profile counts only the signed-in account's):
        // a signed-out home keeps no other account's dashboard on screen while it is told so.
        DashboardData data = loaded != null && loaded.data.getBootstrap().getAccount().getUserId().equals(viewModel.getRequestScope()) ? loaded.data : null;
        String message = loaded != null ? loaded.safeMessage : state instanceof DashboardError ? ((DashboardError) state).message : null;
        Object status = composer.rememberedValue();
        if (status == ComposeConstants.emptyToken) {
            status = StateFlowKt.MutableStateFlow(null);
            composer.updateRememberedValue(status);
        }
        ((MutableStateFlow) status).setValue(state instanceof DashboardLoading ? new ComposeResource(R.string.membership_summary_loading, Collections.emptyList())
                : state == DashboardSignedOut.INSTANCE || loaded != null && data == null ? new ComposeResource(R.string.profile_signed_out, Collections.emptyList()) : null);
        ActionSource pick = onOpen::invoke;
        Supplier retry = new Supplier() {
            @Override
            public Object invoke() {
                viewModel.refresh(true, viewModel.getRequestScope());
                return am7.a;
            }
        };
        // The membership card's refresh reloads the same user's dashboard, as the retry and every other refresher of it do,
        // then hands on to the tab host's action (ScreenCallback kind 1: the profile, its membership shown).
        Supplier refresh = onRefresh == null ? null : new Supplier() {
            @Override
            public Object invoke() {
                viewModel.refresh(true, viewModel.getRequestScope());
                return onRefresh.invoke();
            }
        };
        SuspendFunction middle = slot == null ? null : (SuspendFunction) slot::invoke;
        HomeContent home = new HomeContent(pick, message, retry, new HomeState((MutableStateFlow) status, entitlementOf(data, state instanceof DashboardLoading)), null, data, refresh, middle);
        unnamed.layout.AbstractQueuedSync.render(NoOpModifier.INSTANCE, null, new ComposableContent2(home, true, -1193360322), composer, 6);
        composer.end(false);
    }

    /** The membership card's texts for the dashboard data (null while none is loaded; the trials say loading only while it loads). */
    static HomeEntitlementPresentation entitlementOf(DashboardData data, boolean loading) {
        ArrayList statusLines = new ArrayList();
        MembershipSummary current = data != null && data.getMembership() != null ? data.getMembership().getCurrent() : null;
        boolean active = current != null && "active".equals(current.getStatus()) && current.getExpiresAt().isAfter(Instant.now());
        ComposeResource planTitle = new ComposeResource(active ? R.string.membership_summary_title : R.string.membership_plan_free, Collections.emptyList());
        ComposeResource planSummary = active ? new ComposeResource(R.string.membership_expires_on, Collections.singletonList(current.getExpiresAt().toString())) : null;
        if (data != null) {
            if (data.getMembershipUnavailable()) {
                statusLines.add(new ComposeResource(R.string.membership_summary_unavailable, Collections.emptyList()));
            } else if (current == null) {
                statusLines.add(new ComposeResource(R.string.membership_state_none, Collections.emptyList()));
            } else {
                statusLines.add(current.getPlanName());
                statusLines.add(new ComposeResource(active ? R.string.membership_state_active : "pending".equals(current.getStatus())
                        ? R.string.membership_state_pending : R.string.membership_state_expired, Collections.emptyList()));
            }
        }
        return new HomeEntitlementPresentation(planTitle, planSummary, data != null || loading ? trialTextOf(data) : null, statusLines, null);
    }

    private static ComposeResource trialTextOf(DashboardData data) {
        DashboardUsage usage = data != null ? data.getBootstrap().getUsage() : null;
        if (usage != null && usage.getTrialsUnlimited()) {
            return new ComposeResource(R.string.home_trials_unlimited, Collections.emptyList());
        } else if (usage != null && usage.getTrialsPaused()) {
            return new ComposeResource(R.string.home_trials_paused, Collections.emptyList());
        } else if (usage != null && usage.getRemainingTrials() != null) {
            return new ComposeResource(R.string.home_trials_remaining, Collections.singletonList(usage.getRemainingTrials()));
        }
        return new ComposeResource(data == null ? R.string.membership_summary_loading : R.string.membership_summary_unavailable, Collections.emptyList());
    }

    /** DialogActionHandler's case 4 (its first constructor's): one action, no file holds its body. */
    public static void render(Action action, Composer composer, int changed) {
        throw new IllegalStateException("DashboardSections.render is not in the build");
    }

    /** ComposeRenderLambda's case 6 (the header item), over its header action: no file holds its body. */
    public static void showSectionHeader(Action action, Composer composer, int changed) {
        throw new IllegalStateException("DashboardSections.showSectionHeader is not in the build");
    }

    /** ComposeRenderLambda's case 6 (the loading and empty items): no file holds its body. */
    public static void showEmptySection(int changed, Composer composer) {
        throw new IllegalStateException("DashboardSections.showEmptySection is not in the build");
    }

    /** ComposeRenderLambda's case 6 (a text item): no file holds its body. */
    public static void showDashboardCard(String text, Action onClick, Composer composer, int changed) {
        throw new IllegalStateException("DashboardSections.showDashboardCard is not in the build");
    }

    /** ComposeRenderLambda's case 6 (an item with an icon): no file holds its body. */
    public static void showSection(String title, String subtitle, Action onCardClick, Callback1 onItemAction, ComposableContent2 content,
            Callback2 header, Action onSecondaryClick, Composer composer, int changed) {
        throw new IllegalStateException("DashboardSections.showSection is not in the build");
    }
}
