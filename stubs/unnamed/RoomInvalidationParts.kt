// Stand-ins: Room's invalidation check as SqlQueryCoroutine names it: a pooled connection's transactor (whether it is
// in a transaction already, and a transaction of a type run with its scope), the transaction types, the scope, and the
// tracker's read of the invalidated tables within it. Room itself is not in the build; nothing implements these.
package unnamed

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

interface TransactionScope

interface RoomTransactor {
    suspend fun isReady(): Boolean

    suspend fun <R> query(type: TransactionType, block: suspend TransactionScope.() -> R): R
}

interface InvalidationSource {
    suspend fun load(scope: TransactionScope): Set<*>
}
