package unnamed

/** Parks one page of an owner's session at a position; gives the number of rows changed. */
class TemporaryPositionUpdate(val pageId: String, val sessionId: String, val ownerHash: String, val position: Int) : ArgFunction {
    override fun execute(arg: Any?): Any {
        val connection = arg as SqlConnection
        connection.prepare(
            "UPDATE ocr_pages SET sort_index = ? WHERE page_id = ? AND session_id = ? AND EXISTS (SELECT 1 FROM ocr_sessions AS session WHERE session.session_id = ocr_pages.session_id AND session.owner_id_hash = ?)"
        ).use {
            it.bindLong(1, position.toLong())
            it.bindText(2, pageId)
            it.bindText(3, sessionId)
            it.bindText(4, ownerHash)
            it.step()
        }
        return ChangeCounter.getTotalChangedRows(connection)
    }
}
