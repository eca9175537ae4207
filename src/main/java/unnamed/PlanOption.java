package unnamed;

import cn.brisarel.mobile.core.model.BillingPeriod;

/** A plan as the membership screen offers it for one period, with its price in cents for that period. */
public final class PlanOption {
    public final CatalogPlan plan;
    public final BillingPeriod period;
    public final long price;

    public PlanOption(CatalogPlan plan, BillingPeriod period, long price) {
        this.plan = plan;
        this.period = period;
        this.price = price;
    }
}
