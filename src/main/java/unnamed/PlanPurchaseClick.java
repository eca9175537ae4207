package unnamed;

import cn.brisarel.mobile.core.model.BillingPeriod;
import kotlin.jvm.functions.Function1;

/** The plan card's purchase button (VoiceInputComposable kind 1): the plan for the card's period handed to onPurchase. */
public final class PlanPurchaseClick implements Action {
    public final Function1 onPurchase;
    public final PlanDto planDto;
    public final BillingPeriod period;

    public PlanPurchaseClick(Function1 onPurchase, PlanDto planDto, BillingPeriod period, int kind) {
        this.onPurchase = onPurchase;
        this.planDto = planDto;
        this.period = period;
    }

    @Override
    public Object invoke() {
        if (onPurchase != null) {
            onPurchase.invoke(new MembershipItem(planDto.plan, period));
        }
        return kotlin.Unit.INSTANCE;
    }
}
