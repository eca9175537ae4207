package unnamed

/** A page's text as the user edited it, with the time of the edit and of its last save (each null when none). */
data class EditRecord(val text: String?, val editTime: Long?, val saveTime: Long?)

/**
 * An edit sent to the session and not yet confirmed: the edit's record and its text trimmed, which
 * the confirmed page text is compared against.
 */
data class PendingUpdate(val text: String?, val editTime: Long?, val saveTime: Long?, val trimmedText: String?)

/** The snapshot of a page's edit taken when it is persisted: the edit time and the text saved. */
data class SavedEdit(val editTime: Long, val text: String)
