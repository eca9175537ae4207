package unnamed

import cn.brisarel.mobile.core.model.MembershipPlan

/** A membership tier as the membership screens label it (membership_tier_*), in the order of its labels. */
enum class MembershipTier { BASIC, PLUS, PRO, FREE }

/** A membership purchase option as the membership screens label it (membership_option_*). */
enum class MembershipOption { MONTHLY, QUARTERLY, YEARLY, LIFETIME }

/** What a membership row names: a plan, a tier or an option; AppUtils.membershipLabelRes gives its label. */
sealed class MembershipLabel

class PlanLabel(@JvmField val a: MembershipPlan) : MembershipLabel()

class TierLabel(@JvmField val a: MembershipTier) : MembershipLabel()

class OptionLabel(@JvmField val a: MembershipOption) : MembershipLabel()
