package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a statement block on the database off the caller's thread. */
object DatabaseRunner {
    suspend fun run(database: OcrClient, readOnly: Boolean, inTransaction: Boolean, block: ArgFunction): Any? =
        withContext(Dispatchers.IO) {
            database.perform(readOnly, inTransaction) { block.execute(it) }
        }
}
