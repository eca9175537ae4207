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
            dao.db.perform(true, false) { connection ->
                connection.prepare("SELECT request_id FROM legal_analysis_tasks WHERE owner_id_hash = ?").use {
                    it.bindText(1, ownerIdHash)
                    val ids = ArrayList<String>()
                    while (it.step()) ids.add(it.getText(0))
                    ids
                }
            }
        }
    }

    override fun keysFor(accountId: String?, continuation: Continuation<Any?>): Any? =
        (suspend { requestIds(accountId) }).startCoroutineUninterceptedOrReturn(continuation)
}
