/*
 * Loads every item from the repository, keeps those whose groupId equals filterQuery, publishes
 * them to itemsState and rebuilds the cache entry for each one. The steps run in a fixed order:
 * publish the list, prune the cache to the published ids, merge each item with its previous cached
 * entry and hidden keys, then notify repository listeners. loadingState is true for the whole run,
 * and isRefreshing and errorMessage report how it ended.
 */
package unnamed

import cn.brisarel.mobile.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ListLoadCoroutine(
    private val repository: ListRepository,
    private val cache: ListCache,
    private val loadingState: MutableState<Boolean>,
    private val filterQuery: String?,
    private val itemsState: MutableState<List<ItemFilter>>,
    private val selectedIds: Set<String>,
    private val settingsProvider: MutableState<ListSettings>,
    private val isRefreshing: MutableState<Boolean>,
    private val errorMessage: MutableState<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        try {
            val filterResult = mutableListOf<ItemFilter>()
            val allList = repository.dataSource.loadAll()

            for (item in allList) {
                // A null filterQuery keeps every item; with filterQuery "a", only items whose
                // groupId is "a" pass.
                val matchesQuery = if (filterQuery != null) item.groupId == filterQuery else true
                if (matchesQuery) {
                    filterResult += item
                }
            }

            itemsState.value = filterResult

            // Calls retainAll on cache.list with the ids just published, so the cache is reduced
            // to ids still in itemsState.
            cache.list.retainAll(
                itemsState.value.map { it.id }.toSet()
            )

            itemsState.value.forEach { item ->
                // берём актуальные настройки на каждой итерации
                val settings = settingsProvider.value

                // The hidden set gathers CategoryItem.keysFor for every category of the current
                // profile and this item. A missing profile gives an empty set, and duplicate keys
                // collapse in toSet.
                val computedHidden = run {
                    val current = settings.profile
                    val settingsMap = current?.categories ?: emptyList<CategoryItem>()
                    val valuesList = mutableListOf<String>()
                    for (entry in settingsMap) {
                        valuesList.addAll(CategoryItem.keysFor(entry, item.id))
                    }
                    valuesList.toSet()
                }

                // The previous cached entry is passed to merge, so what it held can carry into the
                // rebuilt entry.
                cache.put(
                    item.id,
                    CachedListItem.merge(item, cache.get(item.id), computedHidden, selectedIds)
                )
            }
            // Listeners are notified once, after every item has been written to the cache.
            repository.changes.notifyChanged()

            isRefreshing.value = false
            errorMessage.value = null
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops; finally still clears
            // loadingState.
            throw e
        } catch (e: Exception) {
            isRefreshing.value = false
            // If the failure came after the list was assigned, itemsState already holds the new
            // list while the generic error is shown.
            errorMessage.value = R.string.error_generic
        } finally {
            // Runs on success, failure and cancellation, so the loading flag cannot stay on.
            loadingState.value = false
        }
    }
}
