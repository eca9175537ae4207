/*
 * Suspend action that reconciles a purchase request for a storage key and submits it. It loads the
 * stored request on the clock's dispatcher and checks it against the remembered pending request.
 * If nothing is stored, it creates and saves a new request. If the purchase cannot be fetched, it
 * saves a rebuilt copy, submits it and applies the receipt. awaitSession runs after each
 * suspending step, and a false purchaseHistory flag at any gate stops the flow.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import unnamed.StoredRequestLoad as TaskContinuation

class SessionSyncAction(
    val owner: PurchaseManager,
) : suspend (String, () -> Boolean) -> Unit {
    /** As TaskDispatcher kind 24 hands it to the manager's startLoading (the continuation unused). */
    constructor(owner: PurchaseManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    /** The load's product id is the request's storage key, its isCurrent the session check. */
    override suspend fun invoke(storageKey: String, isCurrent: () -> Boolean) =
        invoke(storageKey, object : Action { override fun invoke(): Any = isCurrent() })

    /**
     * The pending request is read before loading, so a save made during the load does not change
     * what gets compared.
     */
    suspend operator fun invoke(storageKey: String, action: Action) {
        val rememberedRequest = owner.state.value.pendingRequest
        val dispatcher = owner.clock.dispatcher
        val serverRequest = ComposeUtils3.withContext(
            dispatcher as CoroutineDispatcher2,
            RetryCallSuspend(1, null, TaskContinuation(owner.clock, storageKey, null, 1)),
        ) as PurchaseRequest?
        owner.awaitSession(action)
        // A remembered request must still match the stored one.
        if (rememberedRequest != null && (serverRequest == null || !Intrinsics.areEqual(
                rememberedRequest.sessionId,
                serverRequest.sessionId,
            ) || !Intrinsics.areEqual(rememberedRequest.selection, serverRequest.selection) ||
                rememberedRequest.metadata != serverRequest.metadata)
        ) {
            // Also thrown when the session and selection match but the metadata differs.
            throw SessionMismatchException()
        }

        var activeRequest = serverRequest
        if (activeRequest == null) {
            // With nothing stored and no selection, there is nothing to submit.
            val selection = owner.state.value.selection ?: return
            if (!(owner.purchaseHistory.get() as Boolean)) {
                owner.blockNewOrders()
                return
            }
            // The new request pairs the current session source with the selection and is saved
            // before the state is updated.
            activeRequest = PurchaseRequest(owner.sessionSource.get() as String, selection)
            owner.clock.saveRequest(storageKey, activeRequest)
            owner.awaitSession(action)
            owner.state.value = owner.state.value.copy(pendingRequest = activeRequest)
        }

        // A non-null fetch result means the purchase already exists, so nothing is submitted.
        if (owner.fetchPurchase(activeRequest, action) != null) {
            return
        }
        if (!(owner.purchaseHistory.get() as Boolean)) {
            owner.blockNewOrders()
            return
        }

        // The copy keeps the session, selection and metadata and sets the third argument to true.
        val rebuiltRequest = PurchaseRequest(activeRequest.sessionId, activeRequest.selection, true, activeRequest.metadata)
        owner.clock.saveRequest(storageKey, rebuiltRequest)
        owner.awaitSession(action)
        owner.state.value = owner.state.value.copy(pendingRequest = rebuiltRequest)
        // The gate is checked again after saving, so a blocked flow leaves the rebuilt request
        // saved but unsubmitted.
        if (!(owner.purchaseHistory.get() as Boolean)) {
            owner.blockNewOrders()
            return
        }
        val receipt = owner.repository.submitRequest(rebuiltRequest, action)
        owner.awaitSession(action)
        owner.applyPurchase(receipt, rebuiltRequest)
    }
}
