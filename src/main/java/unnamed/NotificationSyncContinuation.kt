package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.NetworkError as OfflineFailure
import unnamed.ServerError as UnavailableFailure
import unnamed.ServerErrorCode as ServerFailure
import unnamed.SessionError as UnauthorizedFailure
import unnamed.TimeoutError as RateLimitedFailure

/**
 * Loads the first page of 20 and optionally the summary notice. Every state write first checks
 * that the request is active and the generation current.
 */
class NotificationSyncContinuation(
    private val viewModel: NotificationListViewModel,
    private val query: NotificationCategory,
    private val requestId: Long,
    private val generation: Long,
    private val loadNotice: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        try {
            // A null cursor requests the first page.
            val page = viewModel.services.notifications.fetchPage(query, null, 20)
            // A superseded request leaves state alone and skips completeLoad.
            if (!viewModel.isRequestActive(requestId)) return
            if (generation != viewModel.currentGeneration) return
            viewModel.nextCursor = page.nextCursor
            uiState.value = uiState.value.copy(
                content = if (page.items.isEmpty()) {
                    NotificationListEmpty
                } else {
                    // More pages are offered only when nextCursor is non-null.
                    NotificationListLoaded(page.items, false, page.nextCursor != null)
                },
                isLoading = false,
            )
            viewModel.completeLoad(requestId)
        } catch (failure: Throwable) {
            // Cancellation is rethrown, never shown as a failure.
            if (failure is CancellationException) throw failure
            // Stale requests leave the state untouched.
            if (!viewModel.isRequestActive(requestId) || generation != viewModel.currentGeneration) return
            val loaded = uiState.value.content as? NotificationListLoaded
            val current = uiState.value
            val sessionExpired = viewModel.isSessionExpired(failure)
            // Already loaded items stay visible; otherwise the failure replaces the list.
            val content = when {
                // Session expiry wins over keeping loaded items.
                sessionExpired -> NotificationListSignedOut
                loaded != null -> loaded
                failure is ApiException -> when (val reason = failure.error) {
                    UnauthorizedFailure -> NotificationListSignedOut
                    OfflineFailure -> NotificationListError("offline")
                    RateLimitedFailure -> NotificationListError("rate_limited")
                    is ServerFailure -> NotificationListError(reason.code)
                    UnavailableFailure -> NotificationListError("notification_unavailable")
                }
                else -> NotificationListError("notification_unavailable")
            }
            uiState.value = current.copy(
                content = content,
                errorMessage = if (loaded != null) viewModel.describeError(failure, 2131690861) else null,
                isLoading = false,
            )
            // Session expiry sets the notice and skips the summary fetch.
            if (viewModel.isSessionExpired(failure)) {
                uiState.value = uiState.value.copy(notice = NoticeError("session_expired"))
                return
            }
        }
        // Also reached after a handled failure that was not a session expiry.
        if (!loadNotice) return
        if (!viewModel.isRequestActive(requestId) || generation != viewModel.currentGeneration) return
        val notice = try {
            NoticeLoaded(viewModel.services.notifications.getUnreadCounts())
        } catch (failure: Throwable) {
            if (failure is CancellationException) throw failure
            NoticeError(viewModel.errorMessage(failure))
        }
        // Rechecked after the suspending fetch. A dismissed notice is never replaced.
        if (viewModel.isRequestActive(requestId) && generation == viewModel.currentGeneration &&
            !uiState.value.noticeDismissed
        ) {
            uiState.value = uiState.value.copy(notice = notice)
        }
    }
}
