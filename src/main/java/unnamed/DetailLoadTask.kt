package unnamed

import cn.brisarel.mobile.feature.history.HistoryDetailLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the opened history entry (HistorySearchViewModel.openEntry) and writes its detail only
 * while the request and the open are still the latest.
 */
internal class DetailLoadTask(
    private val viewModel: HistorySearchViewModel,
    private val historyId: String,
    private val requestId: Long,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val detail: DetailState = try {
            DetailLoaded(withContext(IoDispatcher) { HistoryDetailLoader(viewModel.container, historyId).load() })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (val error = (e as? ApiException)?.error) {
                SessionError -> DetailSessionExpired
                is ServerErrorCode -> if (error.code == "history_not_found") DetailNotFound else DetailFailed(error.code)
                NetworkError -> DetailFailed("offline")
                TimeoutError -> DetailFailed("rate_limited")
                else -> DetailFailed("history_unavailable")
            }
        }
        if (viewModel.isLatestRequest(requestId) && generation == viewModel.detailGeneration) {
            viewModel.state.value = viewModel.state.value.copy(detail = detail)
        }
    }
}
