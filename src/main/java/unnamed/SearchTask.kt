package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * One history search (HistorySearchViewModel.runSearch): waits out the view model's debounce
 * unless started at once or for an empty query, then loads the first page of [query] in [category].
 */
internal class SearchTask(
    private val immediate: Boolean,
    private val viewModel: HistorySearchViewModel,
    private val requestId: Long,
    private val generation: Long,
    private val query: String?,
    private val category: HistoryCategory,
    private val previous: ResultsContent?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty query skips the debounce: it loads at once, with no query (HistorySyncJob.runSearch's rule).
        if (!immediate && query != null) delay(viewModel.debounceMillis)
        viewModel.loadResults(query, category, requestId, generation, previous)
    }
}
