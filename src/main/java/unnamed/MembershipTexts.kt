package unnamed

import cn.brisarel.mobile.R
import cn.brisarel.mobile.core.model.MembershipPlan

// The membership page's texts: the label of a member's plan (AppUtils.membershipLabelRes, ComposeScreenBlock).
object MembershipTexts {
    @JvmStatic
    fun planLabelRes(plan: MembershipPlan): Int =
        when (plan) {
            MembershipPlan.LIGHT -> R.string.membership_plan_light
            MembershipPlan.PERSONAL -> R.string.membership_plan_personal
            MembershipPlan.LEGAL_PRO -> R.string.membership_plan_legal_pro
        }
}
