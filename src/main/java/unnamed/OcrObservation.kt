package unnamed

/** One page of an observed OCR session: its place in the document, its phase and its recognised text. */
data class OcrPage(
    val id: String,
    val index: Int,
    val status: OcrPagePhase,
    val text: String?
)

/**
 * An OCR session as the screen sees it: the stored session record (stage is its state, such as
 * "organizing" or "recognizing") with its pages in order. matchesRequest tells whether the session
 * belongs to the request key that the observer asked for.
 */
data class OcrObservation(
    val sessionId: String,
    val ownerScope: String,
    val purpose: String,
    val stage: String,
    val revision: Int,
    val pages: List<OcrPage>,
    val matchesRequest: Boolean
)
