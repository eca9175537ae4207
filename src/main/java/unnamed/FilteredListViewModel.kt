package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/*
 * The filtered, paged list that SuspendTask kind 0 loads the next page of, written from its reads; nothing makes it
 * yet. Its pages come from the source its maker hands in (no file names the list's endpoint).
 */

/** A filter of the list; [ALL] filters nothing and is sent as none. */
class ListFilter(@JvmField val key: String) {
    companion object {
        @JvmField val ALL = ListFilter("all")
    }
}

/** The list's state; [error] is the last page's failure, [loadingMore] while the next page loads. */
data class ListUiState(
    @JvmField val items: List<*> = emptyList<Any>(),
    @JvmField val nextCursor: String? = null,
    @JvmField val page: Int = 0,
    @JvmField val query: String? = null,
    @JvmField val message: TextValue2? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val error: Throwable? = null,
    @JvmField val endReached: Boolean = false,
    @JvmField val loadingMore: Boolean = false,
    @JvmField val filter: ListFilter = ListFilter.ALL,
) {
    companion object {
        /** The copy as kind 0 calls it: a set bit of [mask] keeps that field of [state]. */
        @JvmStatic
        fun copy(
            state: ListUiState, items: List<*>?, nextCursor: String?, page: Int, query: String?, message: TextValue2?,
            isLoading: Boolean, isRefreshing: Boolean, error: Throwable?, endReached: Boolean, loadingMore: Boolean,
            filter: ListFilter?, mask: Int,
        ) = ListUiState(
            if (mask and 1 != 0) state.items else items!!,
            if (mask and 2 != 0) state.nextCursor else nextCursor,
            if (mask and 4 != 0) state.page else page,
            if (mask and 8 != 0) state.query else query,
            if (mask and 16 != 0) state.message else message,
            if (mask and 32 != 0) state.isLoading else isLoading,
            if (mask and 64 != 0) state.isRefreshing else isRefreshing,
            if (mask and 128 != 0) state.error else error,
            if (mask and 256 != 0) state.endReached else endReached,
            if (mask and 512 != 0) state.loadingMore else loadingMore,
            if (mask and 1024 != 0) state.filter else filter!!,
        )
    }
}

/** One page: its items and the cursor of the next, none at the end. */
class ListPage(@JvmField val items: List<*>, @JvmField val nextCursor: String?)

class ListViewModel(
    private val source: suspend (filter: ListFilter?, cursor: String?, query: String?) -> ListPage,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val state = MutableState2(ListUiState())
    @JvmField var loadJob: JobHandle? = null

    /** Changes with the filter or query, so a page of an earlier list is dropped. */
    @JvmField var generation = 0L

    /** The next page of [filter] (kind 0's job, CoroutineBlock): appended if the list is still [generation]'s. */
    suspend fun loadMore(filter: ListFilter?, generation: Long) {
        val current = state.value as ListUiState
        try {
            val page = source(filter, current.nextCursor, current.query)
            if (generation != this.generation) return
            val now = state.value as ListUiState
            state.value = now.copy(items = now.items + page.items, nextCursor = page.nextCursor,
                page = now.page + 1, endReached = page.nextCursor == null, loadingMore = false)
        } catch (failure: Throwable) {
            if (failure is CancellationException) throw failure
            if (generation == this.generation) state.value = (state.value as ListUiState).copy(error = failure, loadingMore = false)
        }
    }
}

/** Kind 0's launched job (its kind 7): the view model's next page of [filter] for [generation]. */
class CoroutineBlock(
    private val viewModel: ListViewModel,
    private val filter: ListFilter?,
    private val generation: Long,
    completion: Any?,
    kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = viewModel.loadMore(filter, generation)
}
