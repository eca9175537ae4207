package unnamed

import cn.brisarel.mobile.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * An unread notice tapped in the inbox (NotificationListViewModel.openNotification): it is marked read on the server,
 * the list shows it read, its target is recorded for the app to open, and the unread summary is read again. A failure
 * leaves the notice unread with the failure's message. Once the category changed (a new generation), it only ends the marking.
 */
class ItemRefreshBlock(
    private val viewModel: NotificationListViewModel,
    private val id: String,
    private val generation: Long,
    completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val item = try {
            viewModel.services.notifications.markRead(id)
        } catch (failure: Throwable) {
            if (failure is CancellationException) throw failure
            uiState.value = uiState.value.copy(busy = false)
            if (generation == viewModel.currentGeneration) {
                uiState.value = uiState.value.copy(errorMessage = viewModel.describeError(failure, R.string.notification_error_unknown))
            }
            return
        }
        if (generation != viewModel.currentGeneration) {
            uiState.value = uiState.value.copy(busy = false)
            return
        }
        val current = uiState.value
        val loaded = current.content as? NotificationListLoaded
        uiState.value = current.copy(
            content = loaded?.copy(items = loaded.items.map { if ((it as NotificationItem).id == item.id) item else it }) ?: current.content,
            busy = false,
            target = TabSelection(item.route, item.routeReference),
        )
        val notice = try {
            NoticeLoaded(viewModel.services.notifications.getUnreadCounts())
        } catch (failure: Throwable) {
            if (failure is CancellationException) throw failure
            NoticeError(viewModel.errorMessage(failure))
        }
        if (generation == viewModel.currentGeneration && !uiState.value.noticeDismissed) {
            uiState.value = uiState.value.copy(notice = notice)
        }
    }
}
