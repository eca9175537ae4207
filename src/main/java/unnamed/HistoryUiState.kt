package unnamed

/** What the history list shows: loading, nothing, the signed-out prompt, a failure's safe code, or a page of records. */
sealed interface HistoryResults

object ResultsLoading : HistoryResults

object ResultsEmpty : HistoryResults

object ResultsUnauthorized : HistoryResults

data class ResultsError(@JvmField val code: String) : HistoryResults

data class ResultsContent(@JvmField val total: Int, @JvmField val items: List<HistoryRecord>, @JvmField val loadingMore: Boolean) : HistoryResults

/** What an opened history entry shows. */
sealed interface DetailState

object DetailLoading : DetailState

data class DetailLoaded(@JvmField val detail: HistoryDetail) : DetailState

object DetailNotFound : DetailState

object DetailSessionExpired : DetailState

data class DetailFailed(@JvmField val code: String) : DetailState

/**
 * The history tab (HistorySearchViewModel): the query as typed and its category, the results, a
 * message beside results still shown, whether they are refreshing, the entry selected and its detail, the entry
 * whose deletion waits for its confirmation, and the history preference (whether entries are kept, for how long).
 */
data class HistoryUiState(
    @JvmField val query: String = "",
    @JvmField val category: HistoryCategory = HistoryCategory.ALL,
    @JvmField val results: HistoryResults? = null,
    @JvmField val message: ComposeResource? = null,
    @JvmField val refreshing: Boolean = false,
    @JvmField val selection: String? = null,
    @JvmField val detail: DetailState? = null,
    @JvmField val pendingDelete: String? = null,
    @JvmField val preference: HistoryPreference? = null,
)
