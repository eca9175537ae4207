package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A manual payment's load, as CheckoutController.startPurchase launches it (MultiCaseCoroutine kind 12 there): the
 * channel is marked loading, the controller's payment source gives the channel's payment, and [done] takes it, or
 * the failure. A cancelled load writes nothing.
 */
class PaymentLoadTask(
    private val controller: CheckoutController,
    private val channel: PurchaseChannel,
    private val done: PurchaseTask,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = controller.mutableState
        val current = state.value as CheckoutState
        state.value = CheckoutState(
            current.payments, current.transaction, current.phase, current.selection, current.pendingChannels,
            current.loadingChannels + (channel to true), current.busy, current.error,
        )
        @Suppress("UNCHECKED_CAST")
        val source = controller.holder as suspend (PurchaseChannel) -> Any?
        val payment = try {
            source(channel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            done.finish(channel, null, e)
            return
        }
        done.finish(channel, payment, null)
    }
}
