// Stand-in: Compose runtime's per-thread value map (SnapshotThreadLocal's ThreadMap) under the names
// MultiRoleHolder's kind 25 uses: thread ids kept sorted beside their values, a new table for a new id.
package unnamed

import android.os.Looper

object ThreadIds {
    @JvmStatic
    fun current(): Long = Thread.currentThread().id
}

object MainThreadInfo {
    @JvmField
    val threadId: Long = Looper.getMainLooper().thread.id
}

class ThreadValueTable(private val ids: LongArray, @JvmField val values: Array<Any?>) {
    /** The slot of `threadId`, or a negative number when the table has none. */
    fun indexOf(threadId: Long): Int = java.util.Arrays.binarySearch(ids, threadId)

    /** A copy of this table with `threadId` added in its sorted place. */
    fun withValue(threadId: Long, value: Any?): ThreadValueTable {
        val at = -(indexOf(threadId) + 1)
        val newIds = LongArray(ids.size + 1)
        val newValues = arrayOfNulls<Any?>(ids.size + 1)
        System.arraycopy(ids, 0, newIds, 0, at)
        System.arraycopy(values, 0, newValues, 0, at)
        newIds[at] = threadId
        newValues[at] = value
        System.arraycopy(ids, at, newIds, at + 1, ids.size - at)
        System.arraycopy(values, at, newValues, at + 1, ids.size - at)
        return ThreadValueTable(newIds, newValues)
    }
}

object ThreadValueTables {
    @JvmField
    val EMPTY = ThreadValueTable(LongArray(0), arrayOfNulls(0))
}
