package unnamed

/**
 * A translation's annotated word analysis: its state, the hash of the text analysed, the server's
 * progress revision, whether a failed analysis may be retried, and the annotated items.
 */
data class LexicalAnalysis(
    val requestId: String,
    val status: LoadStatus,
    val sourceHash: String,
    val progressRevision: Int,
    val retryable: Boolean,
    val segments: List<LexicalItem>,
)
