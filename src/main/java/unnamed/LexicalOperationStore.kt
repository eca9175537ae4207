package unnamed

/**
 * Where the word analysis client keeps its started retries, per account and request: read one
 * back, store one (a new one, or the same once answered pending), and drop it once its result is
 * final.
 */
interface LexicalOperationStore {
    suspend fun loadTranscript(accountId: String, requestId: String): LexicalOperation?

    suspend fun dispatchRequest(accountId: String, requestId: String, operation: LexicalOperation)

    suspend fun storeInBackground(accountId: String, requestId: String)
}
