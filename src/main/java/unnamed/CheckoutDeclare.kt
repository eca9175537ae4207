package unnamed

import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// The manual payment's declare step (TaskDispatcher kind 17): the user says the order is paid by the chosen channel's
// code, and the order's payment is started on that channel with the declared time.

/** The order being paid by hand: its transaction, the channel chosen and that channel's payment code. */
data class CheckoutOrder(@JvmField val transaction: Transaction, @JvmField val channel: PurchaseChannel, @JvmField val paymentCode: Any?)

/** The order's payment on a channel, with the time the user declares it paid at. */
suspend fun ApiService.declarePayment(orderId: String, channel: PurchaseChannel, paidAt: Instant): ByteArray =
    send("POST", "/api/user/billing/orders/$orderId/payments", "{\"channel\":\"${channel.code}\",\"paid_at\":\"$paidAt\"}")

/**
 * The end of a declare (kind 2), while it is still the controller's latest: a declared payment leaves the phase at
 * DECLARING, its review the server's; a failure goes back to awaiting the payment, with the failure as errorFor sorts it.
 */
class DeclareCallback(@JvmField val order: CheckoutOrder, @JvmField val controller: CheckoutController, @JvmField val seq: Long, kind: Int) {
    fun finish(failure: Exception?) {
        if (seq != controller.requestSeq) return
        val state = controller.mutableState
        val current = state.value as CheckoutState
        state.value = if (failure == null) {
            CheckoutState.copy(current, null, null, null, null, false, null, 2 or 4 or 8 or 16)
        } else {
            CheckoutState.copy(current, null, CheckoutPhase.AWAITING_PAYMENT, null, null, false, CheckoutController.errorFor(controller, failure), 2 or 8 or 16)
        }
    }
}

/** The declare itself (kind 0): through the transport of the controller's payment source (CompositeLambda kind 1). */
class DeclareTask(
    private val controller: CheckoutController,
    private val transaction: Transaction,
    private val checkout: CheckoutState,
    private val paidAt: Instant,
    private val callback: DeclareCallback,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = (controller.holder as CompositeLambda).first as ApiService
        try {
            api.declarePayment(transaction.id, checkout.selection ?: callback.order.channel, paidAt)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callback.finish(e)
            return
        }
        callback.finish(null)
    }
}
