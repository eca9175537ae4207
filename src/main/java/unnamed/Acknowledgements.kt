package unnamed

import kotlin.coroutines.Continuation

/**
 * A stored acknowledgement (CoroutineTask 12): its id, whether it was acknowledged and its scope (whole when none),
 * written as "id:status:scope" to a key-value store under the bucket and the store's key for the name.
 */
class Acknowledgement(@JvmField val id: String, @JvmField val acknowledged: Boolean, @JvmField val scope: String?)

/** A key-value store of byte values: put in the compiled suspend form, remove at once. */
interface KeyValueStore {
    fun put(bucket: String?, key: String, value: ByteArray, continuation: Continuation<*>): Any?

    fun remove(key: String)
}

class AckStorage(@JvmField val backend: Any?)

class AckStore(@JvmField val storage: AckStorage, @JvmField val prefix: String) {
    companion object {
        /** The key an acknowledgement of [name] is stored under. */
        @JvmStatic
        fun keyFor(store: AckStore, name: String?): String = store.prefix + name
    }
}
