package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** What the orders store shows: the account's latest orders (the first page), the server's total, loading, the last failure. */
data class MembershipOrdersState(
    val orders: List<Transaction> = emptyList(),
    val total: Int = 0,
    val loading: Boolean = false,
    val error: Throwable? = null,
)

/**
 * The membership orders of the account in [accountId] (AppBootstrap builds it; the sign-out cleanup clears its account
 * and reloads it): [reload] loads the first page of the account's orders through the billing repository under the
 * session guard of that moment, and drops what a cleared or changed account had. An order seen pending payment that a
 * later load shows settled makes the dashboard load again ([onOrderSettled]).
 */
class MembershipOrdersStore(
    private val repository: BillingRepository,
    private val scope: CoroutineScope,
    private val sessionGuard: () -> Any?,
    private val onOrderSettled: () -> Unit,
    private val accountCheck: ChallengeValidator,
) {
    @Volatile
    var accountId: String? = null

    private val _state = MutableStateFlow(MembershipOrdersState())
    val state: StateFlow<MembershipOrdersState> = _state.asStateFlow()

    private var job: Job? = null
    private var generation = 0L

    @Suppress("UNCHECKED_CAST")
    fun reload() {
        generation++
        job?.cancel()
        job = null
        val account = accountId
        // Without a signed-in account of its own the store holds nothing.
        if (account == null || !accountCheck.isValid(account)) {
            _state.value = MembershipOrdersState()
            return
        }
        val guard = sessionGuard() as () -> Boolean
        val current = generation
        val before = _state.value.orders.associateBy { it.id }
        _state.value = _state.value.copy(loading = true, error = null)
        job = scope.launch {
            val result = try {
                Result.success(repository.fetchPage(1, guard))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // A load the account or session has left behind writes nothing.
            if (current != generation || accountId != account || !guard()) return@launch
            result.onSuccess { page ->
                _state.value = MembershipOrdersState(page.items, page.total)
                val settled = page.items.any {
                    before[it.id]?.state == TransactionState.PENDING_PAYMENT && it.state != TransactionState.PENDING_PAYMENT
                }
                if (settled) onOrderSettled()
            }.onFailure { _state.value = _state.value.copy(loading = false, error = it) }
        }
    }
}
