/*
 * Reads and writes OCR session rows per owner: each method hands DatabaseRunner.run a block that
 * prepares SQL on the connection, binds parameters by 1-based position and steps the statement.
 * observePages lists one owner's session ids, find passes the session id and owner hash to
 * OcrAndAudioTaskQuery, and insert writes one full row.
 */
package unnamed

/** The OCR sessions' DAO: every read is scoped to the owner's hash. */
class MaterialDao(val database: OcrClient) {

    /** The ids of the owner's sessions, oldest first. */
    suspend fun observePages(ownerIdHash: String): List<String> =
        DatabaseRunner.run(database, true, false, ArgFunction { arg ->
            (arg as SqlConnection).prepare(
                "SELECT session_id FROM ocr_sessions WHERE owner_id_hash = ? ORDER BY created_at_epoch_millis ASC, session_id ASC"
            ).use {
                it.bindText(1, ownerIdHash)
                val ids = ArrayList<String>()
                // Each step yields one row, so the ids keep the ORDER BY order: oldest first,
                // session id breaking ties. No match gives an empty list.
                while (it.step()) ids.add(it.getText(0))
                ids
            }
        }) as List<String>

    suspend fun find(sessionId: String, ownerIdHash: String): OcrSessionEntity? =
        DatabaseRunner.run(database, true, false, OcrAndAudioTaskQuery(sessionId, ownerIdHash, 14)) as OcrSessionEntity?

    suspend fun insert(session: OcrSessionEntity) {
        DatabaseRunner.run(database, false, true, ArgFunction { arg ->
            (arg as SqlConnection).prepare(
                "INSERT INTO ocr_sessions (session_id, owner_id_hash, owner_scope, purpose, state, page_count, created_at_epoch_millis, updated_at_epoch_millis, safe_error_code) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
            ).use {
                it.bindText(1, session.sessionId)
                it.bindText(2, session.ownerIdHash)
                it.bindText(3, session.ownerScope)
                it.bindText(4, session.purpose)
                it.bindText(5, session.state)
                // Binds follow the column list's order; the Int page count is widened for
                // bindLong.
                it.bindLong(6, session.pageCount.toLong())
                it.bindLong(7, session.createdAtEpochMillis)
                it.bindLong(8, session.updatedAtEpochMillis)
                // A null error code binds SQL NULL at position 9 rather than leaving that
                // placeholder unbound.
                session.safeErrorCode?.let { code -> it.bindText(9, code) } ?: it.bindNull(9)
                it.step()
            }
        })
    }
}
