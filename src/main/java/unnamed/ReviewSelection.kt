package unnamed

/** The OCR review screen's page a review status belongs to: the session and its selected page. */
data class ReviewKey(@JvmField val sessionId: String, @JvmField val pageId: String)

/** What the review screen last did with its page's text: saving it, or copying it to the clipboard. */
enum class ReviewPageInfo { Saving, Copied }

/** The review screen's status for one page (OcrScreenContent shows it while that page is still selected). */
data class ReviewState2(@JvmField val key: ReviewKey?, @JvmField val pageInfo: ReviewPageInfo)

/** The confirmed pages' text waiting for the document the user creates to save it in (ActionDispatcher2 case 3, jk kind 7). */
data class PageSaveRequest(@JvmField val key: ReviewKey?, @JvmField val text: String)

/** The selected page of the OCR screen's review state (ReviewSelectionAction kind 10 copies its text). */
object ReviewSelection {
    @JvmStatic
    fun selectionKey(state: ScreenState?): ReviewKey? {
        val review = state as? ReviewState ?: return null
        val pageId = review.selectedPageId ?: return null
        return ReviewKey(review.session.sessionId, pageId)
    }

    @JvmStatic
    fun selectedText(state: ScreenState?): String? {
        val review = state as? ReviewState ?: return null
        return review.session.pages.firstOrNull { it.id == review.selectedPageId }?.text
    }

    /** The confirmed pages' texts (edits included) in the document's order, a blank line between; null with none. */
    @JvmStatic
    fun confirmedText(state: ScreenState?): String? {
        val review = state as? ReviewState ?: return null
        val texts = review.session.pages.filter { it.status == OcrPagePhase.CONFIRMED }.mapNotNull { it.text }
        return if (texts.isEmpty()) null else texts.joinToString("\n\n")
    }
}
