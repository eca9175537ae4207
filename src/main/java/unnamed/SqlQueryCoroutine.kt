/*
 * Runs a repository load inside an IMMEDIATE transaction unless the database already reports
 * ready, returning an empty set instead when ready or when an SQLException is thrown.
 */
package unnamed

import android.database.SQLException
import unnamed.InvalidationSource as Repository
import unnamed.RoomTransactor as Database
import unnamed.TransactionScope as Input
import unnamed.TransactionType as Mode

internal class SqlQueryCoroutine(
    private val repository: Repository,
) {
    suspend fun fetchValue(value: Input) = repository.load(value)

    suspend fun fetchAndRetry(value: Database): Set<*> {
        if (value.isReady()) return emptySet<Any>()
        return try {
            value.query(Mode.IMMEDIATE) { fetchValue(this) }
        } catch (_: SQLException) {
            emptySet<Any>()
        }
    }
}
