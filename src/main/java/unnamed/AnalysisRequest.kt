package unnamed

/** What the word analysis is asked for (AnalysisViewModel's pending request): the translation's request id, and whether a failure may be retried. */
class AnalysisRequest(val documentId: String?, val retryable: Boolean)
