package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads all items and keeps those whose groupId equals filterQuery, or all when it is null. Each
 * kept item is then merged into the cache.
 */
class ListLoadCoroutine(
    private val repository: EventHolder,
    private val cache: ListCache,
    private val loadingState: Content<Boolean>,
    private val filterQuery: String?,
    private val itemsState: Content<List<ItemFilter>>,
    private val selectedIds: Set<String>,
    private val settingsProvider: MutableState<ListSettings>,
    private val isRefreshing: Content<Boolean>,
    private val errorMessage: Content<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        try {
            val filterResult = mutableListOf<ItemFilter>()
            val allList = repository.dataSource.loadAll()

            for (item in allList) {
                val matchesQuery = if (filterQuery != null) item.groupId == filterQuery else true
                if (matchesQuery) {
                    filterResult += item
                }
            }

            itemsState.value = filterResult

            // Drops cached entries for items no longer listed before merging.
            cache.list.retainAll(
                itemsState.value.map { it.id }.toSet()
            )

            itemsState.value.forEach { item ->
                // берём актуальные настройки на каждой итерации
                val settings = settingsProvider.value

                val computedHidden = run {
                    val current = settings.profile
                    val settingsMap = current?.categories ?: emptyList<CategoryItem>()
                    val valuesList = mutableListOf<String>()
                    for (entry in settingsMap) {
                        valuesList.addAll(PendingResultFuture.keysFor(entry, item.id))
                    }
                    valuesList.toSet()
                }

                cache.put(
                    item.id,
                    EntryHashing.merge(item, cache.get(item.id), computedHidden, selectedIds)
                )
            }
            repository.changes.notifyChanged()

            isRefreshing.value = false
            errorMessage.value = null
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not shown as a load error.
            throw e
        } catch (e: Exception) {
            isRefreshing.value = true
            errorMessage.value = R.string.error_generic
        } finally {
            // Cleared on success, failure and cancellation alike.
            loadingState.value = false
        }
    }
}
