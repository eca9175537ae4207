/*
 * Draws the profile header in Compose: the account's identifier text, then a body chosen by the
 * dashboard state's type. Loaded data goes to the dashboard details, an error shows a message and,
 * when a view model exists, a retry card, loading shows a status line, and any other state draws
 * nothing more. Each branch opens its own keyed group with X and closes it with p(false) before
 * returning.
 */
package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.feature.home.DashboardData;
import kotlin.jvm.functions.Function2;

/**
 * The signed-in profile's header (DashboardContent, kind 13): the account shown by its identifier, then the
 * dashboard's usage while the dashboard is this account's, a status while it loads, or its error (in words) with a retry.
 */
public final class ProfileHeaderContent implements Function2<Object, Object, Object> {
    public final IdentityInfo identity;
    public final DashboardState state;
    public final DashboardViewModel viewModel;
    public final int kind;

    public ProfileHeaderContent(IdentityInfo identity, DashboardState state, DashboardViewModel viewModel, int kind) {
        this.identity = identity;
        this.state = state;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When O returns false, R skips the whole body and nothing below runs; otherwise the
        // header is drawn again.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return am7.a;
        }
        IdentityInfo identity = this.identity;
        DashboardState state = this.state;
        TextViews.text(identity.displayIdentifier, CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "profile_identity"), 0L, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 131066);
        if (state instanceof DashboardLoaded) {
            composer.X(-1178153210);
            DashboardData data = ((DashboardLoaded) state).data;
            // The state is the view model's, unfiltered: a dashboard loaded for another account (the one signed in
            // before) is not shown under this one.
            HomeWidgets.dashboardDetails(f93.k(data.getBootstrap().getAccount().getUserId(), identity.userId) ? data : null, false, composer, 0);
            composer.p(false);
        } else if (state instanceof DashboardError) {
            composer.X(-1178153209);
            // The error message is turned into a string resource by errorKeyRes, which is also
            // given profile_dashboard_unavailable.
            TextViews.text(CursorColumns.stringResource(MembershipTexts.errorKeyRes(((DashboardError) state).message, R.string.profile_dashboard_unavailable), composer), CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "profile_dashboard_error"), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // Without a view model there is nothing to retry through, so only the message shows.
            if (this.viewModel != null) {
                boolean h = composer.h(this.viewModel);
                Object L = composer.L();
                // The retry callback is cached in the composer's slot and rebuilt only when h
                // reports a different view model or the slot still holds the empty token, so
                // recomposition otherwise reuses the same RecordBinder.
                if (h || L == ComposeConstants.emptyToken) {
                    L = new RecordBinder(this.viewModel, 0);
                    composer.g0(L);
                }
                UiComposables.showTextCard(L, CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "profile_dashboard_retry"), false, null, null, null,
                        HomeWidgets.retryLabel, composer, 0, 508);
            }
            composer.p(false);
        } else if (state instanceof DashboardLoading) {
            composer.X(-1178153208);
            TextViews.text(CursorColumns.stringResource(R.string.membership_summary_loading, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.p(false);
        } else {
            // Any other state opens and closes an empty group, so every branch leaves the group
            // nesting balanced.
            composer.X(-1178153207);
            composer.p(false);
        }
        return am7.a;
    }
}
