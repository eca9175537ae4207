package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The account deletion page's check, as AccountDeletionViewModel.connect starts it (CoroutineTask2's kind 1 under the view
 * model's names): reads the account's current deletion request through the profile API its store holds and shows it;
 * once the server has completed the deletion, the account's local data is wiped (AccountDeletionViewModel.runGuarded, through
 * the DeletionService). Each step runs only while [gate] holds; the view model's state is reset only by the check of
 * its latest [timestamp].
 */
class AccountDeletionCheck(
    private val gate: FeatureGate,
    private val viewModel: AccountDeletionViewModel,
    private val key: String?,
    private val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val active = { gate.get() as Boolean }
        val state = viewModel.stateFlow
        try {
            if (!active()) return
            val request = viewModel.store.profileApi.fetchAccountDeletion(active)
            if (active()) {
                // The request shown and loaded, the check no longer in progress.
                state.value = ScreenDisplayState.copyOf(state.value as ScreenDisplayState, request, false, true, null, null, 7)
            }
            if (request?.status == DeletionStatus.COMPLETED && key != null && active()) {
                AccountDeletionViewModel.runGuarded(viewModel, key, gate)
            }
        } catch (e: CancellationException) {
            if (active()) viewModel.running = false
            throw e
        } catch (e: Exception) {
            if (active()) {
                viewModel.running = false
                state.value = ScreenDisplayState.copyOf(
                    state.value as ScreenDisplayState, null, false, false, null,
                    ErrorFormatter.format("account_deletion_unavailable", e), 18,
                )
            }
        } finally {
            // A newer check started meanwhile keeps its own progress.
            if (timestamp == viewModel.lastTimestamp) {
                state.value = ScreenDisplayState.copyOf(state.value as ScreenDisplayState, null, false, false, null, null, 2)
            }
        }
    }
}
