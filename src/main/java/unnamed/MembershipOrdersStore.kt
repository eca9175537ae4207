package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * What the orders store shows: the account's orders loaded so far (pages from the first), the server's total, loading,
 * the last failure; the page last loaded; the account's order awaiting payment (pendingTransaction) and the order the
 * screen has selected; the confirmation opened for the pending order (confirmTarget, TaskDispatcher kind 21) and its
 * run (confirming, kind 23); cancelling. The slots no caller names yet (accountId, loadingMore, notice, settled) are kept
 * as given.
 */
data class MembershipOrdersState(
    @JvmField val orders: List<Transaction> = emptyList(),
    @JvmField val total: Int = 0,
    @JvmField val loading: Boolean = false,
    @JvmField val error: Throwable? = null,
    @JvmField val page: Int = 0,
    @JvmField val accountId: String? = null,
    @JvmField val loadingMore: Boolean = false,
    @JvmField val selectedId: String? = null,
    @JvmField val pendingTransaction: Transaction? = null,
    @JvmField val cancelling: Boolean = false,
    @JvmField val notice: Any? = null,
    @JvmField val settled: Boolean = false,
    @JvmField val confirmTarget: Transaction? = null,
    @JvmField val confirming: Boolean = false,
) {
    /** More orders than those loaded (TaskDispatcher kind 19 then loads the next page). */
    fun hasMore(): Boolean = orders.size < total

    companion object {
        /**
         * The copy as the compiled callers make it: each set bit of mask keeps the state's own value, bit n + 1 for the
         * nth argument (accountId, page, total, loading, loadingMore, selectedId, pendingTransaction, error,
         * cancelling, notice, settled, confirmTarget, confirming); the orders always stay.
         */
        @JvmStatic
        fun copy(
            state: MembershipOrdersState, accountId: Any?, page: Int, total: Int, loading: Boolean, loadingMore: Boolean,
            selectedId: Any?, pendingTransaction: Any?, error: Any?, cancelling: Boolean, notice: Any?, settled: Boolean,
            confirmTarget: Transaction?, confirming: Boolean, mask: Int,
        ): MembershipOrdersState = state.copy(
            accountId = if (mask and 2 != 0) state.accountId else accountId as String?,
            page = if (mask and 4 != 0) state.page else page,
            total = if (mask and 8 != 0) state.total else total,
            loading = if (mask and 16 != 0) state.loading else loading,
            loadingMore = if (mask and 32 != 0) state.loadingMore else loadingMore,
            selectedId = if (mask and 64 != 0) state.selectedId else selectedId as String?,
            pendingTransaction = if (mask and 128 != 0) state.pendingTransaction else pendingTransaction as Transaction?,
            error = if (mask and 256 != 0) state.error else error as Throwable?,
            cancelling = if (mask and 512 != 0) state.cancelling else cancelling,
            notice = if (mask and 1024 != 0) state.notice else notice,
            settled = if (mask and 2048 != 0) state.settled else settled,
            confirmTarget = if (mask and 4096 != 0) state.confirmTarget else confirmTarget,
            confirming = if (mask and 8192 != 0) state.confirming else confirming,
        )
    }
}

/**
 * The membership orders of the account in [accountId] (AppBootstrap builds it; the sign-out cleanup clears its account
 * and reloads it): [loadPage] loads a page of the account's orders through the billing repository under the session
 * guard of that moment (the first page replaces the list, a later one adds to it; [reload] is the first page again),
 * and drops what a cleared or changed account had. An order seen pending payment that a later load shows settled makes
 * the dashboard load again ([onOrderSettled]). The cancellation of the pending order, once confirmed (TaskDispatcher
 * kinds 21-23: the order's cancel, its confirmation or keep), cancels it ([SyncRequest]) while [confirmJob] runs.
 */
class MembershipOrdersStore(
    private val repository: BillingRepository,
    @JvmField val scope: CoroutineScope,
    private val sessionGuard: () -> Any?,
    private val onOrderSettled: () -> Any?,
    private val accountCheck: ChallengeValidator,
) {
    @Volatile
    var accountId: String? = null

    /** The state (a MembershipOrdersState), written by the store and by TaskDispatcher's order kinds. */
    @JvmField
    val uiState = MutableState2(MembershipOrdersState())

    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<MembershipOrdersState>
        get() = uiState as StateFlow<MembershipOrdersState>

    private var job: Job? = null

    /** Bumped by each load; a load or confirmation the store has moved past writes nothing. */
    @JvmField
    var generation = 0L

    @JvmField
    var confirmJob: LaunchedJob? = null

    /** The account whose orders the store holds, while it is still signed in; null otherwise. */
    fun currentAccount(): String? = accountId?.takeIf { accountCheck.isValid(it) }

    /** The session guard of this moment, as the loads take it. */
    @Suppress("UNCHECKED_CAST")
    fun guard(): () -> Boolean = sessionGuard() as () -> Boolean

    fun reload() = loadPage(1)

    fun loadPage(page: Int) {
        generation++
        job?.cancel()
        job = null
        val account = accountId
        // Without a signed-in account of its own the store holds nothing.
        if (account == null || !accountCheck.isValid(account)) {
            uiState.value = MembershipOrdersState()
            return
        }
        val guard = guard()
        val current = generation
        val before = state.value.orders.associateBy { it.id }
        uiState.value = state.value.copy(loading = true, error = null)
        job = scope.launch {
            val result = try {
                Result.success(repository.fetchPage(page, guard))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // A load the account or session has left behind writes nothing.
            if (current != generation || accountId != account || !guard()) return@launch
            result.onSuccess { loaded ->
                val orders = if (page == 1) loaded.items else state.value.orders + loaded.items
                uiState.value = state.value.copy(
                    orders = orders, total = loaded.total, loading = false, error = null, page = page,
                    accountId = account, pendingTransaction = orders.firstOrNull { it.state == TransactionState.PENDING_PAYMENT },
                )
                if (orders.any { before[it.id]?.state == TransactionState.PENDING_PAYMENT && it.state != TransactionState.PENDING_PAYMENT }) {
                    onOrderSettled()
                }
            }.onFailure { uiState.value = state.value.copy(loading = false, error = it) }
        }
    }

    /**
     * The pending order cancelled, as its confirmation asks: the cancelled order (no older than the one confirmed) takes
     * its place in the list and is no longer the pending one (the dashboard then loads again); a failure is kept as the
     * error. Nothing is written once the store has moved to another load or account.
     */
    suspend fun confirm(account: String, transaction: Transaction, current: Long) {
        val guard = guard()
        val result = try {
            Result.success(repository.cancelOrder(transaction.id, transaction.timestamp, guard))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        if (current != generation || accountId != account || !guard()) return
        result.onSuccess { order ->
            val orders = state.value.orders.map { if (it.id == order.id) order else it }
            uiState.value = state.value.copy(orders = orders, pendingTransaction = null, error = null)
            onOrderSettled()
        }.onFailure { uiState.value = state.value.copy(error = it) }
    }

    /** The order the screen shows in detail (by its id; null for none). */
    fun select(id: String?) {
        uiState.value = state.value.copy(selectedId = id)
    }

    /** TaskDispatcher kind 21 (the order's cancel): the confirmation opens for the pending order while it is the one selected and nothing runs. */
    fun openCancel() {
        if (currentAccount() == null) return
        val state = state.value
        val transaction = state.pendingTransaction ?: return
        if (transaction.id == state.selectedId && transaction.state == TransactionState.PENDING_PAYMENT &&
            !state.cancelling && !state.loading && !state.confirming
        ) {
            uiState.value = state.copy(confirmTarget = transaction)
        }
    }

    /** TaskDispatcher kind 22 (keep the order): the confirmation closes. */
    fun keepOrder() {
        uiState.value = state.value.copy(confirmTarget = null)
    }

    /** TaskDispatcher kind 23 (the cancel confirmed): the confirmed order, still the pending and selected one, is cancelled. */
    fun confirmCancel() {
        val account = currentAccount() ?: return
        val state = state.value
        val transaction = state.confirmTarget ?: return
        if (state.confirming || state.loading || state.cancelling || state.pendingTransaction != transaction ||
            state.selectedId != transaction.id || transaction.state != TransactionState.PENDING_PAYMENT
        ) return
        val current = generation
        uiState.value = state.copy(confirmTarget = null, confirming = true)
        val job = LaunchedJob(scope.launch(start = CoroutineStart.LAZY) { SyncRequest(account, this@MembershipOrdersStore, transaction, null, 2).invoke(this) })
        confirmJob = job
        job.invokeOnCompletion(LaunchContinuation(this, current, account, 2))
        job.start()
    }
}

/**
 * The confirmation's run (TaskDispatcher kind 23): the pending order of the account cancelled. Kind 9 is the run of a
 * repeat on the lifecycle at each start (LifecycleEventHandler): the block, one run at a time under the mutex.
 */
class SyncRequest private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    suspend (CoroutineScope) -> Unit {
    constructor(account: String, store: MembershipOrdersStore, transaction: Transaction, continuation: Any?, kind: Int) :
        this(kind, account, store, transaction)

    constructor(mutex: rx4, block: LaunchWorkerJob, continuation: Any?, kind: Int) : this(kind, mutex, block, null)

    private val current = (second as? MembershipOrdersStore)?.generation ?: 0L

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 9) {
            (first as rx4).withLock { coroutineScope { (second as LaunchWorkerJob)() } }
        } else {
            (second as MembershipOrdersStore).confirm(first as String, third as Transaction, current)
        }
    }
}

/** When the confirmation's run ends, however it ends: it is no longer running, unless the store has moved to another account. */
class LaunchContinuation(
    private val store: MembershipOrdersStore,
    private val generation: Long,
    private val account: String,
    kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (store.accountId != account) return
        store.confirmJob = null
        store.uiState.value = store.state.value.copy(confirming = false)
    }
}
