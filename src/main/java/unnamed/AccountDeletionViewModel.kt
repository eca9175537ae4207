/*
 * Drives an account-deletion screen through one shared state flow of ScreenDisplayState values,
 * which connect and requestDeletion replace with copies as work starts, fails or finishes. Each
 * request captures a lastTimestamp value at its start and builds a FeatureGate from it, and its
 * coroutine writes results only while that gate still holds. requestDeletion bumps the counter, so
 * an older request's finally block leaves the newer state alone. A COMPLETED deletion continues
 * into runGuarded, which wipes local data through the backend and publishes the key.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountDeletionViewModel(
    val store: PrivacyPreferences,
    val backend: DeletionService,
    scope: CoroutineScope,
    val resolver: UnaryMemberRef
) {
    val scope: CoroutineScope = scope

    /**
     * Request counter: requestDeletion increments it, connect only reads it, and each coroutine
     * compares its own copy against it. Volatile, so a write on one thread is seen by coroutines
     * reading it on another.
     */
    @Volatile
    var lastTimestamp: Long = 0

    val stateFlow = IntArrayFactory.create(ScreenDisplayState())
    var pendingCondition: Action? = null
    var running = false

    /** The names CoroutineTask2's kind 1 (the deletion check) reads: its progress flag, its request counter, its store. */
    var inProgress: Boolean
        get() = running
        set(value) { running = value }
    val generation: Long get() = lastTimestamp
    val repository: PrivacyPreferences get() = store
    val state = ReviewHelper.readOnly(stateFlow)


    /**
     * Ignores the call while a request is running or after completion, so a second call cannot
     * start a parallel check. Without a key the condition falls back to DefaultActions(12). The
     * counter is read, not bumped, so the check shares its number with the latest deletion
     * request.
     */
    public fun connect(key: String?) {
        if ((stateFlow.value as ScreenDisplayState).inProgress || (stateFlow.value as ScreenDisplayState).completed) {
            return
        }
        running = true
        val timestamp = lastTimestamp
        val condition = if (key != null) resolver.invoke(key) as Function0<*> else DefaultActions(12)
        val gate = FeatureGate(timestamp, this, condition, 1)

        stateFlow.value = ScreenDisplayState.copyOf(stateFlow.value as ScreenDisplayState, null, true, false, null, null, 27)

        ComposeUtils3.launchAsyncStateWithDefaults(
            scope,
            null,
            null,
            AccountDeletionCheck(
                gate,
                this,
                key,
                timestamp
            ),
            3
        )
    }

    /**
     * The page's deletion: the password again and when ([mode]). The request the server answers is shown;
     * once it completed, the account's local data is wiped and the key set (runGuarded) for the page to end the session.
     */
    fun requestDeletion(key: String, password: String, mode: RequestParams) {
        if ((stateFlow.value as ScreenDisplayState).inProgress) return
        // Pre-increment: a request started at 4 runs as 5, and any earlier request still holding 4
        // fails the finally check below.
        val timestamp = ++lastTimestamp
        val gate = FeatureGate(timestamp, this, resolver.invoke(key) as Function0<*>, 1)
        stateFlow.value = ScreenDisplayState.copyOf(stateFlow.value as ScreenDisplayState, null, true, false, null, null, 18)
        scope.launch {
            try {
                // The lambda lets the API consult the gate while it works.
                val request = store.profileApi.requestAccountDeletion(password, mode) { gate.get() as Boolean }
                // Cancelled or superseded, the request returns without showing its result, and the
                // finally block still runs.
                if (!(gate.get() as Boolean)) return@launch
                stateFlow.value = ScreenDisplayState.copyOf(stateFlow.value as ScreenDisplayState, request, false, true, null, null, 7)
                // Only a COMPLETED status leads on to the local wipe.
                if (request.status == DeletionStatus.COMPLETED) runGuarded(this@AccountDeletionViewModel, key, gate)
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not shown as a deletion error.
                throw e
            } catch (e: Exception) {
                // An error from a superseded request is dropped rather than covering the newer
                // state.
                if (gate.get() as Boolean) {
                    stateFlow.value = ScreenDisplayState.copyOf(
                        stateFlow.value as ScreenDisplayState, null, false, false, null,
                        ErrorFormatter.format("account_deletion_unavailable", e), 18,
                    )
                }
            } finally {
                // Ended for another account or cancelled, the request leaves no progress behind.
                if (timestamp == lastTimestamp) {
                    stateFlow.value = ScreenDisplayState.copyOf(stateFlow.value as ScreenDisplayState, null, false, false, null, null, 2)
                }
            }
        }
    }

    companion object {
        suspend fun onDeletionCompleted(manager: AccountDeletionViewModel, key: String, condition: Action) = runGuarded(manager, key, condition)

        suspend fun runGuarded(manager: AccountDeletionViewModel, key: String, condition: Action) {
            // Checks the condition before and after cleanUp, since cleanup suspends and the screen
            // may have moved on meanwhile; failing either check leaves state untouched.
            if (!(condition.invoke() as Boolean)) return
            var error: Exception? = null
            try {
                manager.backend.cleanUp(key, condition)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed wipe is kept rather than thrown, so the key is still published, tagged
                // local_cleanup_incomplete.
                error = e
            }
            if (condition.invoke() as Boolean) {
                manager.pendingCondition = condition
                manager.stateFlow.value = ScreenDisplayState.copyOf(
                    manager.stateFlow.value as ScreenDisplayState,
                    null,
                    false,
                    false,
                    key,
                    if (error != null) "local_cleanup_incomplete" else null,
                    31
                )
            }
        }
    }
}
