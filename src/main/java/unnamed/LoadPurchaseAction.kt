package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * The purchase's reload once the user is back from the wallet (kind 1, which MainActivity starts on resume while
 * the checkout awaits the return): the order of the purchase's session is loaded again and, when there is one,
 * its payment verified, each only while the load is current; an order the server no longer has as this one starts
 * the purchase over, another failure is kept for the screen. (The unused continuation is the form MainActivity
 * builds it in.) TaskDispatcher kinds 25 to 27 start kinds 2, 1 and 0; no file holds the bodies of 0 and 2, which
 * reload as kind 1 does.
 */
internal class LoadPurchaseAction(
    private val manager: PurchaseManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (String, () -> Boolean) -> Unit {
    override suspend fun invoke(productId: String, isCurrent: () -> Boolean) {
        val session = manager.uiState.value.session ?: return
        try {
            manager.loadOrder(session, isCurrent)?.let { manager.verifyPayment(session, it, isCurrent) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: OrderMismatchException) {
            // The order shown is no longer the server's (cancelled, or another one): the purchase starts over.
            manager.reset()
        } catch (e: Exception) {
            manager.fail(e)
        }
    }
}
