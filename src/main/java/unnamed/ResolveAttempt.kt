package unnamed

/**
 * ResolveCoroutine's step over two request ids (kinds 0 and 1, the ids each way round; kind 7 the entry it gives), run by
 * the handler under its account checks. No file holds its body, and nothing calls ResolveCoroutine's functions.
 */
class ResolveAttempt(
    private val resolver: LegalRequestHandler,
    private val first: String,
    private val second: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw IllegalStateException("ResolveAttempt kind $kind is not in the build")
}
