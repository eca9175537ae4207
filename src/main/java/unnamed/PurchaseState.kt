package unnamed

/** Where a checkout stands: nothing handed to a wallet, or waiting for the user to come back from one. */
enum class PurchaseStep { IDLE, AWAITING_RETURN }

/** The notice about the order of a purchase: an expected order not found, or no new order allowed. */
enum class OrderNotice { UNKNOWN, NEW_ORDER_BLOCKED }

/** A purchase being made: the product, the wallet chosen (if any), and whether an order for it should exist. */
data class PurchaseSession(
    @JvmField val product: PurchaseProduct,
    @JvmField val channel: PurchaseChannel?,
    @JvmField val orderExpected: Boolean,
)

/** An order or payment that doesn't belong to the purchase, or an older or diverging version of its order. */
class OrderMismatchException : Exception("Purchase order mismatch")

/** A purchase request the sync remembers that the stored one no longer matches (its session, selection or metadata). */
class SessionMismatchException : Exception("Purchase request mismatch")

/**
 * The purchase screen (PurchaseManager.uiState, read by MainActivity on resume): the checkout step,
 * whether a load runs or the purchase is finished, the order notice, the product and session, the
 * order with its payment, the wallet whose payment is awaited, and why the last checkout or reload failed.
 */
data class PurchaseState(
    @JvmField val step: PurchaseStep = PurchaseStep.IDLE,
    @JvmField val loading: Boolean = false,
    @JvmField val finished: Boolean = false,
    @JvmField val orderState: OrderNotice? = null,
    @JvmField val product: PurchaseProduct? = null,
    @JvmField val session: PurchaseSession? = null,
    @JvmField val order: Transaction? = null,
    @JvmField val payment: Order? = null,
    @JvmField val pendingPayment: PurchaseChannel? = null,
    @JvmField val failure: Throwable? = null,
    /** The request the purchase sync (SessionSyncAction) stored and published last. */
    @JvmField val pendingRequest: PurchaseRequest? = null,
) {
    /** The product chosen for the purchase, as the purchase sync reads it. */
    val selection: PurchaseProduct? get() = product

    companion object {
        /** The state with its load flag set (DispatchingFunction kind 2 ends a load so). */
        @JvmStatic fun withLoading(state: PurchaseState, loading: Boolean) = state.copy(loading = loading)
    }
}

/** The guard of the session a purchase starts in, taken once per load (the auth session manager's captureCurrentSessionGuard). */
fun interface SessionCheckProvider {
    fun get(): () -> Boolean
}
