package unnamed

import unnamed.OcrAndAudioTaskQuery as SessionStatement
import unnamed.OcrClient as OcrDatabase
import unnamed.OcrPageEntity as OcrPageRow
import unnamed.Validators as OcrInputValidator

class OcrPageReorderer(val database: OcrDatabase) {

    val cache = PageCache(4)
    val workerGate = WorkerGate(2)

    /**
     * Validates everything first, so a bad id or a mismatch fails before any position is written.
     * Parked positions 200..399 never overlap final positions 0..199, because at most 200 pages
     * are allowed. Example: pageIds [b, a] gives b=200, a=201, then b=0, a=1.
     */
    suspend fun reorderPages(
        sessionId: String,
        ownerHash: String,
        pageIds: List<String>
    ) {
        OcrInputValidator.requireValid(sessionId, "session id")
        require(OcrInputValidator.ownerHashPattern.matches(ownerHash)) { "Invalid owner hash" }
        require(pageIds.size <= OcrConstants.MAX_PAGES_PER_SESSION) { "Too many OCR pages" }
        // Duplicates must be rejected here because the set comparison below would hide them.
        require(pageIds.distinct().size == pageIds.size) { "Duplicate OCR page id" }
        pageIds.forEach { OcrInputValidator.requireValid(it, "page id") }
        val owned = DatabaseRunner.run(database, true, false, SessionStatement(sessionId, ownerHash, 9)) as Number
        require(owned.toInt() == OcrConstants.DB_OK) { "OCR session does not belong to owner" }
        val current = DatabaseRunner.run(database, true, false, SessionStatement(sessionId, ownerHash, 8)) as List<*>
        require(current.size == pageIds.size) { "OCR page count changed" }
        // Equal size plus equal sets means pageIds is exactly a permutation of the stored pages.
        require(current.map { (it as OcrPageRow).pageId }.toSet() == pageIds.toSet()) { "OCR page set changed" }

        // First pass parks every page at its index shifted by 200, second pass writes the final index.
        pageIds.forEachIndexed { index, pageId ->
            val result = DatabaseRunner.run(
                database, false, true,
                TemporaryPositionUpdate(pageId, sessionId, ownerHash, index + 200)
            ) as Number
            // Any result other than DB_OK stops the reorder at once, and later pages stay at their
            // parked positions.
            check(result.toInt() == OcrConstants.DB_OK) { "OCR page changed during reorder" }
        }

        pageIds.forEachIndexed { index, pageId ->
            val result = DatabaseRunner.run(
                database, false, true,
                FinalPositionUpdate(index, pageId, sessionId)
            ) as Number
            check(result.toInt() == OcrConstants.DB_OK) { "OCR page changed during reorder" }
        }
    }

    suspend fun acquireSession(sessionId: String, ownerHash: String): Any? {
        return DatabaseRunner.run(database, true, false, SessionStatement(sessionId, ownerHash, 12))
    }

    suspend fun releaseSession(sessionId: String, ownerHash: String): Any? {
        return DatabaseRunner.run(database, true, false, SessionStatement(sessionId, ownerHash, 7))
    }

    /** The session's pages in their order, as OcrSessionManager reads them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun pagesOf(sessionId: String, ownerHash: String): List<OcrPageRow> = releaseSession(sessionId, ownerHash) as List<OcrPageRow>

    /** One page by its id, when its session belongs to the owner. */
    suspend fun find(pageId: String, ownerHash: String): OcrPageRow? = acquireSession(pageId, ownerHash) as OcrPageRow?

    /**
     * Puts the session's pages left processing by an interrupted run back to pending; the count of them. The statement
     * is the first commit's (DispatchingFunction kind 3, left out with its other kinds): now is bound a second time for
     * its `? >= 0` guard, so a negative now changes no row.
     */
    suspend fun requeueProcessingPages(now: Long, sessionId: String, ownerHash: String): Int =
        DatabaseRunner.run(database, false, true, ArgFunction { arg ->
            val connection = arg as SqlConnection
            connection.prepare(
                "UPDATE ocr_pages SET phase = 'pending', safe_error_code = NULL, updated_at_epoch_millis = ? WHERE session_id = ? " +
                    "AND phase = 'processing' AND ? >= 0 AND EXISTS (SELECT 1 FROM ocr_sessions AS session WHERE session.session_id = ocr_pages.session_id AND session.owner_id_hash = ?)"
            ).use {
                it.bindLong(1, now)
                it.bindText(2, sessionId)
                it.bindLong(3, now)
                it.bindText(4, ownerHash)
                it.step()
            }
            ChangeCounter.changes(connection)
        }) as Int
}

private object OcrConstants {
    const val MAX_PAGES_PER_SESSION = 200
    const val DB_OK = 1
}
