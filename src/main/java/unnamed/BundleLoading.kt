package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation

/**
 * A downloaded bundle as its loader reads it back (CoroutineTask 8): the stored manifest (its version, entries, expiry
 * and validity), each entry loaded from the cache, and the bundle given only when every entry loaded; an incomplete or
 * expired bundle's entries and manifest are dropped. The store's calls are in the compiled suspend form.
 */
interface BundleStore {
    fun fetch(bundleId: String?, key: String, version: String?, continuation: Continuation<*>): Any?

    fun clear(bundleId: String?, version: String?, continuation: Continuation<*>): Any?

    companion object {
        /** The key a bundle's manifest is stored under. */
        @JvmStatic
        fun buildKey(bundleId: String?, version: String?): String = "$bundleId@$version"
    }
}

/** The cache of a bundle's loaded entries. */
interface EntryCache {
    fun remove(bundleId: String?, key: String)
}

class ManifestEntry(@JvmField val name: String)

class Manifest(
    @JvmField val version: String?,
    @JvmField val entries: List<ManifestEntry>,
    @JvmField val expiresAt: Instant,
    @JvmField val validUntil: Instant?,
    @JvmField val entryCount: Int,
)

/** One loaded entry of a bundle. */
interface LoadedEntry

class ManifestBundle(@JvmField val manifest: Manifest, @JvmField val entries: ArrayList<*>)

interface BundleLoader {
    val store: BundleStore?
    val cache: EntryCache

    fun entryKey(name: String, version: String?): String

    /** The entry, loaded from the cache, or null when it isn't there; [onAccess] is told of the access. */
    fun loadEntry(bundleId: String?, version: String?, entry: ManifestEntry, onAccess: Function0<*>): LoadedEntry?

    companion object {
        @JvmStatic
        fun loadEntry(loader: BundleLoader, bundleId: String?, version: String?, entry: ManifestEntry, onAccess: Function0<*>): LoadedEntry? =
            loader.loadEntry(bundleId, version, entry, onAccess)
    }
}
