package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a statement block on the database off the caller's thread. */
object DatabaseRunner {
    suspend fun run(database: OcrClient, readOnly: Boolean, inTransaction: Boolean, block: ArgFunction): Any? =
        withContext(Dispatchers.IO) {
            database.perform(readOnly, inTransaction) { block.execute(it) }
        }

    /** The same for a block written as a function of the connection (TaskDatabaseAction, DelegatedAction). */
    suspend fun run(database: OcrClient, readOnly: Boolean, inTransaction: Boolean, block: Function1<Any?, Any?>): Any? =
        withContext(Dispatchers.IO) {
            database.perform(readOnly, inTransaction) { block.invoke(it) }
        }

    /** run from a hand-written frame: the result, or COROUTINE_SUSPENDED with the frame resumed with it later. */
    @JvmStatic
    fun runFrom(frame: Continuation<Any?>, database: OcrClient, readOnly: Boolean, inTransaction: Boolean, block: ArgFunction): Any? =
        (suspend { run(database, readOnly, inTransaction, block) }).startCoroutineUninterceptedOrReturn(frame)
}
