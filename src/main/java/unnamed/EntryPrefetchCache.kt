package unnamed

/**
 * A key's entries loaded ahead (CoroutineTask2 kind 13): a load's entries reach the sink only while its key and
 * generation are still [activeKey] and [activeGeneration]. Not BundleLoading's EntryCache.
 */
class EntryPrefetchCache(val source: EntrySource) {
    var activeKey: String? = null
    var activeGeneration = 0L
}

/** Where [EntryPrefetchCache] loads from. */
class EntrySource(val loader: EntryLoader)

/** Loads one key's entries. */
interface EntryLoader {
    suspend fun load(key: String): List<ListEntry>
}

/** Takes each entry loaded for a key. */
interface EntrySink {
    fun add(key: String, entry: ListEntry)
}
