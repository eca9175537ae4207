package unnamed

import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan

// The membership catalog's parts as ProfileHelpers' strict readers (parseProductPlan, parseQuota, parseAddOn,
// parseAccessPolicy) return them (parseReviewConfig's is MembershipCatalog's ManualPayment), and the plan card (VoiceInputComposable) reads a plan.

/** A plan: its prices by period, its quotas, and the periods it is sold for publicly. */
data class PlanDto(
    @JvmField val plan: MembershipPlan,
    @JvmField val name: String,
    @JvmField val prices: Map<BillingPeriod, PriceInfo>,
    @JvmField val entitlements: Map<EntitlementKind, Long>,
    @JvmField val publicPeriods: Set<BillingPeriod>,
)

/** A period's price in cents, and its introductory price when there is one. */
data class PriceInfo(@JvmField val amountCents: Long, @JvmField val introAmountCents: Long?)

/** A credit pack: the amount it adds, its price in cents and how many months it stays valid. */
data class CreditPackDto(
    @JvmField val kind: CreditPackKind,
    @JvmField val name: String,
    @JvmField val amount: Long,
    @JvmField val amountCents: Long,
    @JvmField val validityMonths: Long,
)

/** An add-on: the quota it adds to, the amount, its price in cents and how many months it stays valid. */
data class AddonDto(
    @JvmField val kind: AddonKind,
    @JvmField val name: String,
    @JvmField val entitlement: EntitlementKind,
    @JvmField val amount: Long,
    @JvmField val amountCents: Long,
    @JvmField val validityMonths: Long,
)

/** Whether purchasing is open (why not, by its reason code), the wallets and those paid natively. */
data class LegalAccessPolicy(
    @JvmField val reasonCode: String,
    @JvmField val channels: List<PurchaseChannel>,
    @JvmField val nativeChannels: List<PurchaseChannel>,
    @JvmField val available: Boolean,
)
