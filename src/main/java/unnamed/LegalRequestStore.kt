package unnamed

/*
 * What a legal request's opening reads (MultiRoleHolder.openRequest): the stored request by its id, the mark that it
 * was seen, and where its notice is shown.
 */

/** The legal requests kept on the device, by request id. */
interface LegalRequestStore {
    /** The stored request, or null when none is kept under [requestId]. */
    suspend fun loadRequest(requestId: String): Any?

    /** Records that the request was opened. */
    suspend fun markSeen(requestId: String)
}

/** Shows a request's stored notice. */
interface NoticePresenter {
    fun present(notice: Any)
}
