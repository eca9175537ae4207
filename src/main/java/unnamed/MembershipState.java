package unnamed;

import cn.brisarel.mobile.core.model.BillingPeriod;
import java.util.ArrayList;
import java.util.List;

/**
 * What the membership catalog store (SessionRefresher) shows: the catalog once loaded, the period the user chose,
 * whether a refresh runs, and the alert of the last failed one. The membership screen reads the periods the catalog
 * sells and, for the period in effect, the plans sold for it.
 */
public final class MembershipState {
    public final MembershipCatalog catalog;
    public final BillingPeriod selectedPeriod;
    public final boolean refreshing;
    public final MembershipAlert alert;

    public MembershipState(MembershipCatalog catalog, BillingPeriod selectedPeriod, boolean refreshing, MembershipAlert alert) {
        this.catalog = catalog;
        this.selectedPeriod = selectedPeriod;
        this.refreshing = refreshing;
        this.alert = alert;
    }

    /** The fields the mask names at their defaults; with no value given here, every field is: nothing loaded, no period chosen, no refresh, no alert. */
    public MembershipState(int defaults) {
        this(null, null, false, null);
    }

    /** Each bit of mask keeps that field of state (bit 0 the catalog, 1 the period, 2 refreshing, 3 the alert). */
    public static MembershipState copy(MembershipState state, MembershipCatalog catalog, BillingPeriod selectedPeriod, boolean refreshing, MembershipAlert alert, int mask) {
        return new MembershipState(
                (mask & 1) != 0 ? state.catalog : catalog,
                (mask & 2) != 0 ? state.selectedPeriod : selectedPeriod,
                (mask & 4) != 0 ? state.refreshing : refreshing,
                (mask & 8) != 0 ? state.alert : alert);
    }

    /** The periods any plan of the catalog is sold for, in period order; none before the catalog is loaded. */
    public final List<BillingPeriod> availablePeriods() {
        List<BillingPeriod> periods = new ArrayList<>();
        if (this.catalog != null) {
            for (BillingPeriod period : BillingPeriod.values()) {
                for (CatalogPlan plan : this.catalog.plans) {
                    if (plan.periods.contains(period)) {
                        periods.add(period);
                        break;
                    }
                }
            }
        }
        return periods;
    }

    /** The plans sold for the chosen period (the first available one while none is chosen), each with its price. */
    public final List<PlanOption> planOptions() {
        List<PlanOption> options = new ArrayList<>();
        List<BillingPeriod> periods = availablePeriods();
        BillingPeriod period = this.selectedPeriod != null ? this.selectedPeriod : periods.isEmpty() ? null : periods.get(0);
        if (period != null) {
            for (CatalogPlan plan : this.catalog.plans) {
                Long price = plan.prices.get(period);
                if (price != null) {
                    options.add(new PlanOption(plan, period, price));
                }
            }
        }
        return options;
    }
}
