package unnamed

import cn.brisarel.mobile.R
import cn.brisarel.mobile.feature.history.HistoryRepository
import java.text.Normalizer
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ComposeResource as ResourceText
import unnamed.NetworkError as OfflineError
import unnamed.ServerError as UnavailableError
import unnamed.ServerErrorCode as ServerError
import unnamed.SessionError as UnauthorizedError
import unnamed.TimeoutError as RateLimitedError

internal class HistorySearchViewModel(
    val container: HistoryRepository,
    scope: CoroutineScope,
    callback: Function3<*, *, *, *>,
) {
    val scope: CoroutineScope = scope
    val debounceMillis: Long = 400L
    val callback: Function3<*, *, *, *> = callback
    val state: MutableStateFlow<HistoryUiState> = MutableStateFlow(HistoryUiState())
    val uiState: StateFlow<HistoryUiState> = state.asStateFlow()

    var hasMore: Boolean = false
    var lastQuery: String? = null
    var openEntryId: String? = null
    var searchJob: Job? = null
    var detailJob: Job? = null
    var prefetchJob: Job? = null
    var refreshJob: Job? = null
    var requestId: Long = 0L

    // Incremented on every search so that results of older searches are ignored.
    var generation: Long = 0L

    // Incremented whenever an entry is opened or closed.
    var detailGeneration: Long = 0L

    // Set to 2 once a page of results has been loaded.
    var phase: Int = 1

    /**
     * Writes state only if requestId still matches, generation is unchanged and this coroutine is
     * active, so a stale or cancelled load never overwrites newer results.
     */
    suspend fun loadResults(
        query: String?,
        category: HistoryCategory,
        requestId: Long,
        generation: Long,
        previous: ResultsContent?,
    ) {
        try {
            val page: HistoryPage =
                container.fetchPage(1, 20, category, query)
            if (isLatestRequest(requestId) && generation == this.generation) {
                phase = 2
                val value = state.value
                val results: HistoryResults = if (page.items.isEmpty()) {
                    ResultsEmpty
                } else {
                    ResultsContent(page.total, page.items, false)
                }
                state.value = value.copy(results = results, refreshing = false)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling searchJob ends the load instead of
            // showing an error state.
            if (e is CancellationException) throw e
            if (isLatestRequest(requestId) && generation == this.generation) {
                val value = state.value
                // Keep showing the previous results unless the error is an authorization failure.
                val results: HistoryResults = if (previous != null && !isUnauthorized(e)) {
                    ResultsContent(previous.total, previous.items, false)
                } else if (e is ApiException) {
                    when (val error = e.error) {
                        UnauthorizedError -> ResultsUnauthorized
                        OfflineError -> ResultsError("offline")
                        RateLimitedError -> ResultsError("rate_limited")
                        is ServerError -> ResultsError(error.code)
                        UnavailableError -> ResultsError("history_unavailable")
                    }
                } else {
                    ResultsError("history_unavailable")
                }
                // A message is set only when earlier results existed, so a failed first load shows
                // just the error result.
                state.value = value.copy(
                    results = results,
                    message = if (previous != null) errorText(e, 2131690017, false) else null,
                    refreshing = false,
                )
            }
        }
    }

    /**
     * Removes the entry locally without refetching. The total drops by one but never below the
     * remaining count, e.g. total 10 with one of 4 items deleted gives 9, total 2 with 3 items
     * left gives 3.
     */
    fun onEntryDeleted(id: String) {
        // Read before cancel, because cancelling clears isActive. An interrupted search is
        // restarted below.
        val wasSearching = searchJob?.isActive == true
        searchJob?.cancel()
        // Bumping generation makes any in-flight load discard its page, so it cannot bring the
        // deleted entry back.
        generation += 1L
        val content = state.value.results as? ResultsContent
        if (content != null) {
            val items = content.items
            if (items.any { it.id == id }) {
                val remaining = items.filterTo(ArrayList()) { it.id != id }
                val value = state.value
                val results: HistoryResults = if (remaining.isEmpty()) {
                    ResultsEmpty
                } else {
                    ResultsContent((content.total - 1).coerceAtLeast(remaining.size), remaining, false)
                }
                state.value = value.copy(results = results, refreshing = false)
            } else if (content.loadingMore) {
                state.value = state.value.copy(results = ResultsContent(content.total, items, false))
            }
        }
        if (openEntryId == id) {
            closeEntry()
        }
        if (wasSearching) {
            // Restarts immediately only when nothing is selected.
            runSearch(state.value.selection == null)
        }
    }

    fun closeEntry() {
        detailGeneration += 1L
        detailJob?.cancel()
        openEntryId = null
        state.value = state.value.copy(detail = null)
    }

    /**
     * Also false once the calling coroutine has been cancelled, even if requestId still matches.
     */
    suspend fun isLatestRequest(requestId: Long): Boolean {
        return requestId == this.requestId && coroutineContext.isActive
    }

    fun runSearch(immediate: Boolean) {
        searchJob?.cancel()
        // Incremented before the length check, so even a rejected query makes the running search's
        // result stale.
        val generation = ++this.generation
        val requestId = this.requestId
        val previous = state.value.results as? ResultsContent
        val category = state.value.category
        // Trimmed and NFC-normalized. A blank query becomes null.
        val query = Normalizer.normalize(state.value.query.trim(), Normalizer.Form.NFC)
            .takeIf { it.isNotEmpty() }
        // Counts code points, not UTF-16 chars: 150 emoji are 300 chars but 150 code points, so
        // they pass. Longer queries keep the shown results but clear any loading state.
        if (query != null && query.codePointCount(0, query.length) > 200) {
            state.value = state.value.copy(
                results = if (previous != null) {
                    ResultsContent(previous.total, previous.items, false)
                } else {
                    state.value.results.takeIf { it != ResultsLoading }
                },
                refreshing = false,
            )
            return
        }
        val value = state.value
        val results: HistoryResults = if (previous != null) {
            ResultsContent(previous.total, previous.items, false)
        } else {
            ResultsLoading
        }
        // refreshing is true only while earlier results stay on screen.
        state.value = value.copy(results = results, message = null, refreshing = previous != null)
        searchJob = scope.launch(
            block = SearchTask(immediate, this, requestId, generation, query, category, previous)
        )
    }

    /** The query as typed (ActionDispatcher4 kind 25 holds the same body): shown at once, searched after the debounce. */
    fun setQuery(query: String) {
        state.value = state.value.copy(query = query)
        runSearch(false)
    }

    /** The category filter (ActionDispatcher4 kind 26 holds the same body): the one shown is a no-op, another reloads at once. */
    fun setCategory(category: HistoryCategory) {
        if (category == state.value.category) return
        state.value = state.value.copy(category = category, results = null)
        runSearch(true)
    }

    fun openEntry(id: String) {
        detailJob?.cancel()
        openEntryId = id
        val requestId = this.requestId
        // Each open gets a new detailGeneration, which closeEntry also bumps.
        val generation = ++detailGeneration
        state.value = state.value.copy(detail = DetailLoading)
        detailJob = scope.launch { HistorySyncJob().loadDetail(this@HistorySearchViewModel, id, requestId, generation) }
    }

    /** Runs the search again (ActionDispatcher3 kind 6): at once while nothing is shown, else after the debounce. */
    fun refresh() {
        runSearch(state.value.results == null)
    }

    /**
     * Loads the next page of the shown results (ActionDispatcher3 kind 7): only while they are paged, neither a page
     * nor a search is loading, and fewer items than the total are held (with 40 of 40 held, nothing loads). The page
     * takes a new generation, so a search started meanwhile makes it stale.
     */
    fun loadMore() {
        val value = state.value
        val content = value.results as? ResultsContent ?: return
        if (content.loadingMore || value.refreshing || content.items.size >= content.total) return
        val requestId = this.requestId
        val generation = ++this.generation
        // An empty query after trimming and NFC normalization is passed on as null.
        val query = Normalizer.normalize(value.query.trim(), Normalizer.Form.NFC).takeIf { it.isNotEmpty() }
        // loadingMore is set before the launch, so a repeated call before the page arrives does nothing.
        state.value = value.copy(results = ResultsContent(content.total, content.items, true))
        prefetchJob = scope.launch { loadNextPage(query, value.category, requestId, generation, content) }
    }

    /** The page after [previous]'s items; entries already held are not added twice. */
    suspend fun loadNextPage(query: String?, category: HistoryCategory, requestId: Long, generation: Long, previous: ResultsContent) {
        try {
            val page = container.fetchPage(previous.items.size / PAGE_SIZE + 1, PAGE_SIZE, category, query)
            if (isLatestRequest(requestId) && generation == this.generation) {
                val held = previous.items.mapTo(HashSet()) { it.id }
                val items = previous.items + page.items.filter { it.id !in held }
                state.value = state.value.copy(results = ResultsContent(maxOf(page.total, items.size), items, false))
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (isLatestRequest(requestId) && generation == this.generation) {
                // The held results stay, with the failure as the message, unless the session has ended.
                val results = if (isUnauthorized(e)) ResultsUnauthorized else ResultsContent(previous.total, previous.items, false)
                state.value = state.value.copy(results = results, message = errorText(e, 2131690017, false))
            }
        }
    }

    /** Cancels the next page's load still pending (ActionDispatcher4 kinds 25 and 26, before a new search). */
    fun cancelPending() {
        prefetchJob?.cancel()
        prefetchJob = null
    }

    /** Opens the last opened entry again (ActionDispatcher3 kind 8, the detail's retry). */
    fun retryDetail() {
        openEntryId?.let { openEntry(it) }
    }

    /** Loads the selected entry's detail when none is held (ActionDispatcher3 kind 9). */
    fun loadSelectedDetail() {
        val selected = state.value.selection
        if (selected != null && state.value.detail == null) {
            openEntry(selected)
        }
    }

    /** Asks to delete an entry (the detail page's delete, ActionDispatcher4 kind 27): its confirmation shows. */
    fun requestDelete(id: String) {
        state.value = state.value.copy(pendingDelete = id)
    }

    fun cancelDelete() {
        state.value = state.value.copy(pendingDelete = null)
    }

    /**
     * Deletes the entry whose deletion was confirmed, then drops it from the list and closes it; a failure leaves it
     * and says so. The call is ProxyHolder.removeHistory (kind 10 over the repository, as the first commit's graph
     * built it): the id as one path segment, and an entry the server no longer has counts as deleted.
     */
    fun confirmDelete() {
        val id = state.value.pendingDelete ?: return
        state.value = state.value.copy(pendingDelete = null)
        scope.launch {
            try {
                ProxyHolder(10, container).removeHistory(id)
                onEntryDeleted(id)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                state.value = state.value.copy(message = errorText(e, R.string.history_delete_failed, false))
            }
        }
    }

    /** Loads the history preference (whether new entries are kept, and for how many days). */
    fun loadPreference() {
        scope.launch {
            try {
                val preference = container.fetchPreference()
                state.value = state.value.copy(preference = preference)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
            }
        }
    }

    /** Saves the history preference (ComposeScreenLambda kind 10's updatePreference): the server's answer is shown, or the failure. */
    fun updatePreference(saveHistory: Boolean, retentionDays: Int) {
        scope.launch {
            try {
                val preference = container.updatePreference(saveHistory, retentionDays)
                state.value = state.value.copy(preference = preference, message = ResourceText(R.string.history_settings_saved, emptyList<Any>()))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                state.value = state.value.copy(message = errorText(e, R.string.history_settings_save_failed, false))
            }
        }
    }

    /** Takes the shown message away (ActionDispatcher3 kind 10). */
    fun dismissMessage() {
        state.value = state.value.copy(message = null)
    }

    companion object {
        const val PAGE_SIZE = 20

        /** [loadResults] as HistorySyncJob.runSearch calls it. */
        suspend fun loadPage(viewModel: HistorySearchViewModel, query: String?, category: HistoryCategory, requestId: Long, generation: Long, previous: ResultsContent?) =
            viewModel.loadResults(query, category, requestId, generation, previous)

        fun isUnauthorized(e: Throwable): Boolean {
            return e is ApiException && e.error == UnauthorizedError
        }

        /**
         * Offline, rate-limited and unauthorized errors get their own resources, and offline also
         * depends on forDetail. Any other error uses fallbackRes.
         */
        fun errorText(e: Throwable, fallbackRes: Int, forDetail: Boolean): ResourceText {
            var resId = fallbackRes
            if (e is ApiException) {
                val error = e.error
                if (error == OfflineError) {
                    resId = if (forDetail) 2131689936 else 2131689974
                } else if (error == RateLimitedError) {
                    resId = 2131689979
                } else if (error == UnauthorizedError) {
                    resId = 2131689963
                }
            }
            return ResourceText(resId, arrayOf<Any>().toList())
        }
    }
}
