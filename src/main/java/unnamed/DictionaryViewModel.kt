package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Where the dictionary comes from: its repository (the start hands over a holder of it). */
interface DictionarySource {
    suspend fun searchEntries(query: String): List<DictionaryEntry>

    suspend fun fetchDetail(entryId: Long): DictionaryDetail
}

/**
 * What a search has come to, as ActionTask kind 6 lists it: nothing asked, searching (with no entries yet, or with the
 * earlier query's still held), the entries found, none found, a sign-in needed (a session_expired or auth_required
 * failure, as the learning tab tells it) or another failure.
 */
sealed interface DictionarySearchResult

object DictionarySearchIdle : DictionarySearchResult

object DictionarySearching : DictionarySearchResult

object DictionaryRefreshing : DictionarySearchResult

data class DictionaryEntries(@JvmField val items: List<DictionaryEntry>) : DictionarySearchResult

object DictionaryNoEntries : DictionarySearchResult

object DictionaryLoginRequired : DictionarySearchResult

/** A failed search, by the safe code its message shows. */
sealed interface DictionaryFailure : DictionarySearchResult

data class DictionaryErrorCode(@JvmField val code: String) : DictionaryFailure

/** What the search screen shows: the query as typed, the entries found for it, or its failure. */
data class DictionarySearchState(
    @JvmField val query: String = "",
    @JvmField val entries: List<DictionaryEntry> = emptyList(),
    @JvmField val searching: Boolean = false,
    @JvmField val failure: DictionaryFailure? = null,
) {
    /** The search's result, read from the fields above. */
    @JvmField val result: DictionarySearchResult = when {
        (failure as? DictionaryErrorCode)?.code.let { it == "session_expired" || it == "auth_required" } -> DictionaryLoginRequired
        failure != null -> failure
        query.isBlank() -> DictionarySearchIdle
        searching -> if (entries.isEmpty()) DictionarySearching else DictionaryRefreshing
        entries.isEmpty() -> DictionaryNoEntries
        else -> DictionaryEntries(entries)
    }
}

/** A failed entry detail, by its safe code. */
sealed interface DictionaryErrorState

data class DictionaryError(@JvmField val code: String) : DictionaryErrorState

/** An entry page that could not load, with nothing more to tell (ActionTask kind 3's retry). */
object DictionaryLoadError : DictionaryErrorState

/** An entry page loaded: its detail (ActionTask kind 3's header, senses and AI references). */
data class DictionaryLoaded(@JvmField val detail: DictionaryDetail) : DictionaryErrorState

/** What the entry page shows: the entry asked for, its detail once in, or its failure. */
data class DictionaryDetailState(
    @JvmField val entryId: Long? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val detail: DictionaryDetail? = null,
    @JvmField val error: DictionaryErrorState? = null,
)

/**
 * Dictionary search and entry detail (tab Learning). A query is searched 300 ms after its last
 * change; a blank one clears the results and one of more than 200 code points is not sent (the
 * screen says it is too long). Only the result of the query and entry currently shown is written.
 */
class DictionaryViewModel(val repository: DictionarySource, @JvmField val scope: CoroutineScope) {
    val searchState = MutableStateFlow(DictionarySearchState())
    val detailState = MutableStateFlow(DictionaryDetailState())

    var searchJob: Job? = null
    var detailJob: Job? = null

    fun onQueryChange(query: String) {
        searchJob?.cancel()
        val sendable = query.isNotBlank() && query.codePointCount(0, query.length) <= MAX_QUERY_CODE_POINTS
        searchState.value = DictionarySearchState(query, if (query.isBlank()) emptyList() else searchState.value.entries, sendable, null)
        if (sendable) {
            searchJob = scope.launch {
                delay(SEARCH_DELAY_MILLIS)
                fetch(query)
            }
        }
    }

    /** Searches the query shown again, at once. */
    fun retrySearch() {
        val query = searchState.value.query
        if (query.isBlank() || query.codePointCount(0, query.length) > MAX_QUERY_CODE_POINTS) return
        searchJob?.cancel()
        searchJob = scope.launch { fetch(query) }
    }

    /** Searches key now; its result is kept only while key is still the query shown. */
    suspend fun fetch(key: String) {
        searchState.value = searchState.value.copy(searching = true, failure = null)
        try {
            val entries = repository.searchEntries(key)
            if (searchState.value.query == key) searchState.value = searchState.value.copy(entries = entries, searching = false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (searchState.value.query == key) {
                searchState.value = searchState.value.copy(searching = false, failure = DictionaryErrorCode(safeCode(e)))
            }
        }
    }

    fun openEntry(entryId: Long) {
        detailJob?.cancel()
        detailState.value = DictionaryDetailState(entryId, true, null, null)
        detailJob = scope.launch { loadDetail(entryId) }
    }

    /** Loads the entry shown again after its failure. */
    fun retryDetail() {
        val entryId = detailState.value.entryId ?: return
        openEntry(entryId)
    }

    fun closeEntry() {
        detailJob?.cancel()
        detailJob = null
        detailState.value = DictionaryDetailState()
    }

    private suspend fun loadDetail(entryId: Long) {
        try {
            val detail = repository.fetchDetail(entryId)
            if (detailState.value.entryId == entryId) detailState.value = DictionaryDetailState(entryId, false, detail, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (detailState.value.entryId == entryId) detailState.value = DictionaryDetailState(entryId, false, null, DictionaryError(safeCode(e)))
        }
    }

    companion object {
        const val SEARCH_DELAY_MILLIS = 300L
        const val MAX_QUERY_CODE_POINTS = 200

        /** The safe code of a failure: the server's own code, or what kind of failure it was. */
        fun safeCode(failure: Exception): String = ErrorFormatter.format("dictionary_unavailable", failure)
    }
}
