package unnamed

import cn.brisarel.mobile.R
import cn.brisarel.mobile.core.model.BillingPeriod
import java.util.Locale

// The membership page's parts (MembershipScreenLambda's MembershipComponentsKt), over the stand-in composer.

/** A note of the page in the body style, under the modifier's tag when it has one. */
fun NoteText(text: String?, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
    k87.b(text, if ((defaults and 2) != 0) null else modifier, AppColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
}

/** A card: its title when given, then its content in a column. */
fun SectionCard(title: String?, highlighted: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceGroup(-1764012917)
    if (title != null) composer.showText(title)
    Composer.invoke(content, ModifierFactory.instance, composer, 0)
    composer.endGroup(false)
}

/** The member's membership (ComposeScreenBlock kind 27, the profile's membership row) in a card. */
fun EntitlementCard(entitlement: MembershipCardState, composer: Composer, changed: Int) {
    SectionCard(null, false, ComposeScreenBlock(27, entitlement, Locale.getDefault()), composer, 0, 0)
}

/** A plan sold for the chosen period: the first commit's plan card (VoiceInputComposable kind 1) over the catalog's plan; its buy button hands the plan and period to [onPlanSelected]. */
fun PlanCard(option: PlanOption, selectedPeriod: BillingPeriod?, onPlanSelected: lh2?, composer: Composer, changed: Int) {
    val plan = option.plan
    val dto = PlanDto(plan.id, plan.name, plan.prices.mapValues { PriceInfo(it.value, null) }, plan.entitlements, plan.periods.toSet())
    val onPurchase = onPlanSelected?.let { ProductSelection(it) }
    SectionCard(null, false, VoiceInputComposable(MembershipOffer(PriceInfo(option.price, null)), false, dto, false, option.period, onPurchase), composer, 0, 0)
}

/** The credit packs on sale: a button per pack (its label and price) that selects it. */
fun TopUpSection(title: String, subtitle: String, tiers: List<ii7>, onPlanSelected: lh2, composer: Composer, changed: Int) {
    productSection("membership.top_up.", title, subtitle, tiers, onPlanSelected, composer)
}

/** The add-ons on sale: a button per add-on (its title and price) that selects it. */
fun AddOnSection(title: String, subtitle: String, addOns: List<ii7>, onPlanSelected: lh2, composer: Composer, changed: Int) {
    productSection("membership.add_on.", title, subtitle, addOns, onPlanSelected, composer)
}

// Each item: X the product selected, Y its label, Z its price in cents.
private fun productSection(tag: String, title: String, subtitle: String, items: List<ii7>, onSelected: lh2, composer: Composer) {
    composer.startReplaceGroup(1389254370)
    composer.showText(title)
    composer.showText(subtitle)
    items.forEachIndexed { index, item ->
        composer.startButton(tag + index, LogoutAction.action { onSelected.b(item.X) }, true)
        composer.showText(item.Y.toString() + " " + ComposeUiUtils.money(item.Z as Long))
        composer.endButton()
    }
    composer.endGroup(false)
}

/** The info mark before the page's note: a placeholder image, as the stand-in draws no art. */
fun InfoIcon(modifier: Any?, composer: Composer, changed: Int) {
    composer.showImage("membership.info", "i")
}

/** A billing period's label (its chip on the page). */
fun periodLabelRes(period: BillingPeriod): Int = MembershipTexts.periodRes(period)

/** A product the page's buttons select, handed to the page's selection callback (the plan card takes it as its purchase action). */
class ProductSelection(private val onSelected: lh2) : lh2, AccessibilityActionType {
    override fun b(p1: Any?): Any? = onSelected.b(p1)
}
