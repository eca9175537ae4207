package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The legal analysis tasks' request ids by owner, over the tasks' DAO (AppBootstrap's holder of it): the keys whose
 * work the legal enqueuer cancels when an account's legal session ends.
 */
class LegalTaskKeys(@JvmField val dao: LegalAnalysisHolder) : KeyIndex {
    suspend fun requestIds(ownerIdHash: String?): List<String> {
        if (ownerIdHash == null) return emptyList()
        return withContext(Dispatchers.IO) {
            // TaskDatabaseAction 23: the owner's request ids.
            @Suppress("UNCHECKED_CAST")
            dao.db.perform(true, false, TaskDatabaseAction(23, ownerIdHash) as (SqlConnection) -> Any?) as List<String>
        }
    }

    override fun keysFor(accountId: String?, continuation: Continuation<Any?>): Any? =
        (suspend { requestIds(accountId) }).startCoroutineUninterceptedOrReturn(continuation)
}
