/*
 * Loads the dashboard into uiState for one request. It may first show a cached snapshot, then
 * fetches fresh data from the repository and checks that it belongs to scope. On success it stores
 * the content and saves a snapshot; on failure it signs out, shows an error, or attaches a message
 * to content already on screen. After every suspending step it checks currentRequestVersion, and
 * accountVerified records whether the last fetch matched scope.
 */
package unnamed

import cn.brisarel.mobile.feature.home.DashboardSnapshot

import java.util.concurrent.CancellationException
import unnamed.DashboardLoaded as DashboardContent
import unnamed.DashboardViewModel as DashboardStateHolder
import unnamed.NetworkError as OfflineError
import unnamed.ServerError as UnavailableError
import unnamed.ServerErrorCode as ServerMessageError
import unnamed.SessionError as SessionExpiredError
import unnamed.TimeoutError as RateLimitedError

internal suspend fun DashboardStateHolder.runDashboardLoad(
    forceRefresh: Boolean,
    scope: String?,
    currentRequestVersion: Long,
) {
    val state = uiState
    // The cached snapshot is shown only on a forced refresh for an account already verified, and
    // no cache is read when scope is null.
    if (forceRefresh && accountVerified && scope != null) {
        // A failed cache read only skips showing the cached content
        val cached =
            try {
                snapshotStore.read(scope)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                null
            }
        // Checked after the cache read suspends, so this request's cached data does not overwrite
        // state once isCurrentRequest is false.
        if (!isCurrentRequest(scope, currentRequestVersion)) return
        cached?.let { snapshot -> state.value = DashboardContent(snapshot.data, null) }
    }
    val current = state.value as? DashboardContent
    // Loading replaces only states that are not content, so data already on screen stays visible
    // and only loses its old message while the fetch runs.
    if (current == null) {
        state.value = DashboardLoading
    } else if (current.safeMessage != null) {
        state.value = current.copy(safeMessage = null)
    }
    try {
        val data = repository.fetchDashboard()
        if (!isCurrentRequest(scope, currentRequestVersion)) return
        // Data for a user other than scope is rejected: the verified flag is cleared and that
        // scope's snapshot is removed.
        if (scope != null && data.bootstrap.account.userId != scope) {
            accountVerified = false
            state.value = DashboardError("dashboard_account_mismatch")
            clearSnapshot(scope)
            return
        }
        accountVerified = true
        state.value = DashboardContent(data, null)
        if (scope != null) {
            val snapshot = DashboardSnapshot(clock.now(), data)
            saveSnapshot(scope, snapshot)
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown before any state change, so a cancelled load leaves state as it
        // was.
        if (throwable is CancellationException) throw throwable
        if (!isCurrentRequest(scope, currentRequestVersion)) return
        when {
            throwable is ApiException && throwable.error == SessionExpiredError -> {
                accountVerified = false
                state.value = DashboardSignedOut
                if (scope != null) clearSnapshot(scope)
            }
            else -> {
                // Errors that are not ApiException map to dashboard_unavailable, while
                // ServerMessageError supplies its own code string.
                val message =
                    when (throwable) {
                        is ApiException ->
                            when (val kind = throwable.error) {
                                SessionExpiredError -> "session_expired"
                                OfflineError -> "offline"
                                RateLimitedError -> "rate_limited"
                                is ServerMessageError -> kind.code
                                UnavailableError -> "dashboard_unavailable"
                            }
                        else -> "dashboard_unavailable"
                    }
                // Content already on screen is kept with the message attached. For example,
                // OfflineError over loaded content keeps the data with safeMessage set to offline;
                // in any other state the screen becomes DashboardError.
                state.value =
                    when (val latest = state.value) {
                        is DashboardContent -> latest.copy(safeMessage = message)
                        else -> DashboardError(message)
                    }
            }
        }
    }
}
