package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Where a dictionary query stands (StateActionHandler kind 3 sets the first three). */
sealed interface DictionarySearchStatus

object IdleSearch : DictionarySearchStatus

object SearchLoading : DictionarySearchStatus

data class SearchError(@JvmField val code: String) : DictionarySearchStatus

data class SearchResults(@JvmField val entries: List<DictionaryEntry>) : DictionarySearchStatus

/** The dictionary's query as typed, and its status. */
data class DictionaryQueryState(@JvmField val query: String = "", @JvmField val status: DictionarySearchStatus = IdleSearch) {
    /** The compiled default constructor kind 3 calls (its mask leaves the rest at their defaults). */
    constructor(query: String, status: DictionarySearchStatus, mask: Int) : this(query, status)
}

/**
 * The dictionary's query as StateActionHandler kind 3 runs it (the file's RemoteService; DictionaryViewModel keeps the
 * page's own search in another shape): the state of [results], the running search and refresh, and the last result.
 */
class DictionaryQueryModel(@JvmField val repository: DictionarySource, @JvmField val scope: CoroutineScope) {
    @JvmField val results = MutableState2(DictionaryQueryState())
    @JvmField var searchJob: LaunchedTask? = null
    @JvmField var refreshJob: LaunchedTask? = null
    @JvmField var lastResult: List<DictionaryEntry>? = null
}

/** One dictionary search (kind 3 starts it for the normalized query): its entries or its failure's safe code. */
class DictionaryQueryBlock(private val model: DictionaryQueryModel, private val query: String, continuation: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = try {
            SearchResults(model.repository.searchEntries(query).also { model.lastResult = it })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SearchError(DictionaryViewModel.safeCode(e))
        }
        val current = model.results.value as DictionaryQueryState
        model.results.value = current.copy(status = status)
    }
}
