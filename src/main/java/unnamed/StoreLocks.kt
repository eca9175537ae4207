package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The encrypted asset stores' locks: one object per store root (its canonical path), shared by every store on it. */
object StoreLocks {
    @JvmField val LOCKS = ConcurrentHashMap<String, Any>()
}

/** Makes a store root's lock (kind 3: a plain monitor object). */
class LockFactory(private val kind: Int) {
    fun create(path: String): Any = Any()
}

/** The encrypted asset store's clock (SYSTEM: the wall clock, in milliseconds). */
fun interface AssetClock {
    fun now(): Long

    companion object {
        @JvmField val SYSTEM = AssetClock { System.currentTimeMillis() }
    }
}
