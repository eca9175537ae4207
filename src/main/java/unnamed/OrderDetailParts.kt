package unnamed

import cn.brisarel.mobile.R

/*
 * The order screen's pieces that OrderDetailContent reads and no file held. No file builds the screen yet: the profile's
 * membership section (ProfileContent) shows the orders of MembershipOrdersStore itself.
 */

/** An order as the order screen shows it: the order, its state, and the payment request a checkout started for it
 *  (the wallet's request; none when none was started, and then its payment can't be continued from the screen). */
class OrderDetail(@JvmField val transaction: Transaction, @JvmField val paymentRequest: ByteArray? = null) {
    @JvmField
    val status: TransactionState = transaction.state
}

/** The order screen's state: the orders listed, the order open in detail, loading, refreshing, cancelling, its notice. */
data class OrderDetailState(
    @JvmField val orders: List<OrderDetail> = emptyList(),
    @JvmField val order: OrderDetail? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val isCancelling: Boolean = false,
    @JvmField val notice: OrderNotice? = null,
)

/** An order's status word. */
private fun statusText(order: OrderDetail, composer: Composer): String =
    CursorColumns.stringResource(MembershipTexts.orderStateRes(order.status), composer)

/** The detail's badge content (kind 0): what the order buys. */
class OrderStatusContent(private val order: OrderDetail, private val kind: Int) : zh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as Composer).showText(order.transaction.productId, "orders.product")
        return am7.a
    }
}

/** The detail's continue-payment (kind 1): the order handed to the screen's callback. */
class OrderAction(private val kind: Int, private val callback: UnaryFunction, private val order: OrderDetail) : Action {
    override fun invoke(): Any? = callback.invoke(order)
}

/** The order list's content (kind 14): a row per order, opening it through [onOpen], and the list's refresh ([onClick]). */
class CapturingLambda(
    private val state: OrderDetailState,
    private val onClick: Action,
    private val onOpen: UnaryFunction,
    private val onCancel: Action,
    private val kind: Int,
) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ListScope
        for (order in state.orders) {
            scope.item(order.transaction.id, null, { _: Any?, c: Any?, _: Any? ->
                val composer = c as Composer
                composer.startButton("orders.item." + order.transaction.id, object : Action { override fun invoke(): Any? = onOpen.invoke(order) }, true)
                composer.showText(order.transaction.productId)
                composer.showText(statusText(order, composer))
                composer.endButton()
                am7.a
            })
        }
        scope.item("orders.refresh", null, { _: Any?, c: Any?, _: Any? ->
            val composer = c as Composer
            composer.startButton("orders.refresh", onClick, !state.isLoading)
            composer.showText(CursorColumns.stringResource(R.string.home_refresh, composer))
            composer.endButton()
            am7.a
        })
        return am7.a
    }
}

/** A status badge (Material's Badge): its content composed in place. */
object StatusBadges {
    @JvmStatic
    fun badge(modifier: Any?, flag: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Composer.invoke(content, composer, 0)
    }
}
