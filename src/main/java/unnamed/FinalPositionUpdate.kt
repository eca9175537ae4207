package unnamed

/** Writes a page's final position in its session; gives the number of rows changed. */
class FinalPositionUpdate(val position: Int, val pageId: String, val sessionId: String) : ArgFunction {
    override fun execute(arg: Any?): Any {
        val connection = arg as SqlConnection
        connection.prepare("UPDATE ocr_pages SET sort_index = ? WHERE page_id = ? AND session_id = ?").use {
            it.bindLong(1, position.toLong())
            it.bindText(2, pageId)
            it.bindText(3, sessionId)
            it.step()
        }
        return ChangeCounter.getTotalChangedRows(connection)
    }
}
