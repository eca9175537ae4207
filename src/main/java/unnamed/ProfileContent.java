package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.core.model.MembershipSummary;
import cn.brisarel.mobile.feature.home.DashboardData;
import java.time.Instant;

/**
 * Composable bodies of the profile's slots, picked by kind. Kind 3 is the signed-in profile's membership
 * (DashboardContent): the signed-in account's membership as its dashboard reports it (the plan, its state and end),
 * the plans the catalog store (SessionRefresher) sells for the period in effect with their prices, the store's progress
 * and failure, and a refresh of both. The catalog, and the account's dashboard unless it is the one shown, are loaded
 * when the section first shows.
 */
public final class ProfileContent implements SuspendFunction2 {
    public final int kind;
    public final IdentityInfo identity;
    public final DashboardState value;
    public final SessionRefresher session;
    public final DashboardViewModel uiState;
    public final ProfileSettings lifecycle;
    public final PurchaseManager purchases;
    public final CheckoutController checkout;

    public ProfileContent(IdentityInfo identity, DashboardState value, SessionRefresher session, DashboardViewModel uiState, ProfileSettings lifecycle,
            PurchaseManager purchases, CheckoutController checkout, int kind) {
        this.kind = kind;
        this.identity = identity;
        this.value = value;
        this.session = session;
        this.uiState = uiState;
        this.lifecycle = lifecycle;
        this.purchases = purchases;
        this.checkout = checkout;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 3: {
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                    return am7.a;
                }
                SessionRefresher store = this.session;
                MembershipState catalogState = (MembershipState) ConstantFlowFactory.collectAsState(store.state, composer).getValue();
                // Only the signed-in account's dashboard counts, as for the profile's expiry.
                DashboardData data = this.value instanceof DashboardLoaded ? ((DashboardLoaded) this.value).data : null;
                if (data != null && (this.identity == null || !data.getBootstrap().getAccount().getUserId().equals(this.identity.userId))) {
                    data = null;
                }
                DashboardViewModel dashboard = this.uiState;
                String userId = this.identity != null ? this.identity.userId : null;
                // The catalog, and the account's dashboard unless it is the one shown, are asked for once, when the
                // section first shows.
                Object asked = composer.rememberedValue();
                if (asked == ComposeConstants.emptyToken) {
                    if (catalogState.catalog == null && !catalogState.refreshing) {
                        store.refresh();
                    }
                    if (data == null && dashboard != null && userId != null) {
                        dashboard.refresh(false, userId);
                    }
                    composer.updateRememberedValue(Boolean.TRUE);
                }
                composer.showText(CursorColumns.stringResource(R.string.membership_title, composer), "membership_title");
                if (data == null) {
                    composer.showText(CursorColumns.stringResource(R.string.membership_summary_loading, composer), "membership_state");
                } else if (data.getMembershipUnavailable()) {
                    composer.showText(CursorColumns.stringResource(R.string.membership_summary_unavailable, composer), "membership_state");
                } else {
                    MembershipSummary current = data.getMembership() != null ? data.getMembership().getCurrent() : null;
                    if (current == null) {
                        composer.showText(CursorColumns.stringResource(R.string.membership_state_none, composer), "membership_state");
                    } else {
                        boolean active = "active".equals(current.getStatus()) && current.getExpiresAt().isAfter(Instant.now());
                        composer.showText(current.getPlanName(), "membership_plan");
                        composer.showText(CursorColumns.stringResource(active ? R.string.membership_state_active : "pending".equals(current.getStatus())
                                ? R.string.membership_state_pending : R.string.membership_state_expired, composer), "membership_state");
                        composer.showText(CursorColumns.stringResource(R.string.membership_expires_on, new Object[]{current.getExpiresAt().toString()}, composer),
                                "membership_expiry");
                    }
                }
                composer.showText(CursorColumns.stringResource(R.string.membership_plans_title, composer), "membership_plans_title");
                if (catalogState.refreshing) {
                    composer.showText(CursorColumns.stringResource(catalogState.catalog == null ? R.string.membership_refreshing_no_catalog
                            : R.string.membership_refreshing, composer), "membership_refreshing");
                }
                if (catalogState.alert != null) {
                    composer.showText(catalogState.alert.code, "membership_alert");
                }
                if (catalogState.catalog != null) {
                    java.util.List<PlanOption> options = catalogState.planOptions();
                    if (options.isEmpty()) {
                        composer.showText(CursorColumns.stringResource(R.string.membership_no_plans, composer), "membership_no_plans");
                    }
                    for (PlanOption option : options) {
                        composer.showText(option.plan.name + " " + String.format(java.util.Locale.ROOT, "%d.%02d", option.price / 100, option.price % 100),
                                "membership_plan_" + option.plan.id.name());
                    }
                }
                Action refresh = new Action() {
                    @Override
                    public Object invoke() {
                        store.refresh();
                        if (dashboard != null && userId != null) {
                            dashboard.refresh(true, userId);
                        }
                        return am7.a;
                    }
                };
                composer.startButton("membership_refresh", refresh, !catalogState.refreshing);
                composer.showText(CursorColumns.stringResource(R.string.home_refresh, composer));
                composer.endButton();
                return am7.a;
            }
            default:
                throw new IllegalStateException("no profile content of kind " + this.kind);
        }
    }
}
