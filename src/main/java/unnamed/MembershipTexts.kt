package unnamed

import cn.brisarel.mobile.R
import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import cn.brisarel.mobile.core.model.MembershipSummary

// The membership page's texts: the label of a member's plan (AppUtils.membershipLabelRes, ComposeScreenBlock).
object MembershipTexts {
    /** The membership error line's retry button label (ComposeScreenLambda kind 21). */
    @JvmField
    val retryContent: m01 = ScreenLabels.label(R.string.home_retry, 1461257731)

    @JvmStatic
    fun planLabelRes(plan: MembershipPlan): Int =
        when (plan) {
            MembershipPlan.LIGHT -> R.string.membership_plan_light
            MembershipPlan.PERSONAL -> R.string.membership_plan_personal
            MembershipPlan.LEGAL_PRO -> R.string.membership_plan_legal_pro
        }

    // The title of a product being bought (the purchase section, LearningLambda kind 2): a plan's label, an add-on, a credit pack.
    @JvmStatic
    fun titleRes(product: PurchaseProduct): Int =
        when (product) {
            is MembershipItem -> planLabelRes(product.plan)
            is AddonItem -> R.string.membership_add_on_title
            is CreditPackItem -> R.string.purchase_credit_pack
        }

    // A plan's billing period, the line under its title in the purchase section.
    @JvmStatic
    fun periodRes(period: BillingPeriod): Int =
        when (period) {
            BillingPeriod.MONTH -> R.string.membership_option_monthly
            BillingPeriod.HALF_YEAR -> R.string.membership_option_half_yearly
            BillingPeriod.YEAR -> R.string.membership_option_yearly
        }

    // An order's state, as its line and the order screen name it.
    @JvmStatic
    fun orderStateRes(state: TransactionState): Int =
        when (state) {
            TransactionState.PENDING_PAYMENT -> R.string.order_status_pending
            TransactionState.ACTIVATED -> R.string.order_status_activated
            TransactionState.CANCELLED -> R.string.order_status_cancelled
            TransactionState.EXPIRED -> R.string.order_status_expired
            TransactionState.REFUNDED -> R.string.order_status_refunded
            TransactionState.REJECTED -> R.string.order_status_rejected
        }

    // Why a manual payment step failed (CheckoutController.errorFor's sorting), in the page's words: an order the server
    // won't change in its state (an open one, or one changed meanwhile) the refused state's text, any other failure the
    // page's general message.
    @JvmStatic
    fun checkoutErrorRes(error: CheckoutError): Int =
        when (error) {
            CheckoutError.SESSION_EXPIRED -> R.string.error_category_session_expired
            CheckoutError.OFFLINE -> R.string.purchase_error_network
            CheckoutError.PRODUCT_UNAVAILABLE -> R.string.purchase_error_unavailable
            CheckoutError.PAYMENT_CLOSED -> R.string.membership_purchase_unavailable
            CheckoutError.ORDER_CHANGED, CheckoutError.OPEN_ORDER_EXISTS -> R.string.purchase_error_order_state
            CheckoutError.UNAVAILABLE -> R.string.error_generic
        }

    // A purchase's or the orders' failure in the page's words, sorted as errorFor sorts the manual payment's.
    @JvmStatic
    fun failureRes(failure: Throwable): Int {
        val cause = (failure as? ApiException)?.error
        return checkoutErrorRes(
            when {
                cause == SessionError -> CheckoutError.SESSION_EXPIRED
                cause == NetworkError -> CheckoutError.OFFLINE
                cause is ServerErrorCode -> when (cause.code) {
                    "product_unavailable" -> CheckoutError.PRODUCT_UNAVAILABLE
                    "payment_unavailable" -> CheckoutError.PAYMENT_CLOSED
                    "order_changed" -> CheckoutError.ORDER_CHANGED
                    "order_state_invalid" -> CheckoutError.OPEN_ORDER_EXISTS
                    else -> CheckoutError.UNAVAILABLE
                }
                else -> CheckoutError.UNAVAILABLE
            }
        )
    }

    // An error key of the profile's loads (ErrorFormatter.format's: offline, session_expired, rate_limited, the server's
    // code, or the page's own key, as the catalog alert and the dashboard hold it) in words: no connection, an expired
    // session, any other key the page's general message [general].
    @JvmStatic
    fun errorKeyRes(code: String, general: Int): Int =
        when (code) {
            "offline" -> R.string.purchase_error_network
            "session_expired" -> R.string.error_category_session_expired
            else -> general
        }

    // An order's payment state (the purchase's "Payment: ..." line).
    @JvmStatic
    fun paymentStateRes(state: OrderState): Int =
        when (state) {
            OrderState.UNPAID -> R.string.payment_state_unpaid
            OrderState.PAYING -> R.string.payment_state_paying
            OrderState.PAID -> R.string.payment_state_paid
            OrderState.CLOSED -> R.string.payment_state_closed
            OrderState.REFUND_PENDING -> R.string.payment_state_refund_pending
            OrderState.REFUNDED -> R.string.payment_state_refunded
        }

    // A paragraph of the membership page in the body style (ComposeScreenBlock); modifier and style take their defaults.
    @JvmStatic
    fun body(text: String?, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        TextComposables.text(text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }
}

// The membership card's state (ComposeScreenBlock's membership row; another class holds the name MembershipState):
// loading, unavailable, or loaded with the member's summary (none for a non-member) and whether a notice shows.
sealed class MembershipCardState

object MembershipLoading : MembershipCardState()

object MembershipUnavailable : MembershipCardState()

class MembershipLoaded(@JvmField val summary: MembershipSummary?, @JvmField val hasNotice: Boolean) : MembershipCardState()
