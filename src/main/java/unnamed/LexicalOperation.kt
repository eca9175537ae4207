package unnamed

/**
 * A word-analysis retry the client has started for one request (or one missing segment of it):
 * its operation id, which the server echoes, and whether the retry was already sent, so that the
 * next call reads the result instead of sending it again.
 */
data class LexicalOperation(
    val operationId: String,
    val segmentId: String? = null,
    val ready: Boolean = false,
) {
    /** The same operation, once its retry has been sent and answered as pending. */
    fun copyOf(): LexicalOperation = copy(ready = true)
}
