package unnamed

/** A listed item (ListLoadCoroutine): its id and the group it belongs to. */
data class ItemFilter(val id: String, val groupId: String?)

/** Where ListLoadCoroutine loads its items from, and whom it tells once the cache changed. */
class ListRepository(val dataSource: ListDataSource, val changes: ListChanges)

fun interface ListDataSource {
    suspend fun loadAll(): List<ItemFilter>
}

class ListChanges {
    val observers: MutableList<() -> Unit> = ArrayList()

    fun notifyChanged() = observers.toList().forEach { it() }
}

/** The list's settings: the profile whose categories hide items. */
class ListSettings(val profile: CategoryProfile?)

class CategoryProfile(val categories: List<CategoryItem>)

/** A category under key that hides the items of itemIds. */
class CategoryItem(val key: String, val itemIds: Set<String>) {
    companion object {
        /** The keys entry hides the item itemId under: its own key when it holds the item, else none. */
        fun keysFor(entry: CategoryItem, itemId: String): List<String> =
            if (itemId in entry.itemIds) listOf(entry.key) else emptyList()
    }
}

/** A cached item with the category keys that hide it and whether it is selected. */
data class CachedListItem(val item: ItemFilter, val hiddenKeys: Set<String>, val selected: Boolean) {
    companion object {
        /** The fresh item with its hidden keys and selection; the cached entry is kept when nothing changed. */
        fun merge(item: ItemFilter, cached: CachedListItem?, hiddenKeys: Set<String>, selectedIds: Set<String>): CachedListItem {
            val merged = CachedListItem(item, hiddenKeys, item.id in selectedIds)
            return if (merged == cached) cached else merged
        }
    }
}

/** The list's cache by item id; list is its ids, so retaining ids drops the others' entries. */
class ListCache {
    private val entries = LinkedHashMap<String, CachedListItem>()
    val list: MutableSet<String> get() = entries.keys

    fun get(id: String): CachedListItem? = entries[id]

    fun put(id: String, entry: CachedListItem) {
        entries[id] = entry
    }
}
