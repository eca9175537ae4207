package unnamed

class PageSourceLambda(
    val repository: OcrRepositoryHolder,
    val sessionId: String,
    val ownerHash: String
) {
    suspend operator fun invoke(): OcrPageSourceResult? {
        // Returns null when no session matches this owner, before any pages are loaded.
        val session = (repository.sessionRepository as OcrSessionDao).load(sessionId, ownerHash) as OcrSession? ?: return null

        val pages = (repository.pageRepository as OcrPageDao).load(sessionId, ownerHash) as List<*>
        // Building the result also calls releaseSession for this session.
        val results = (repository.reorderer as OcrPageReorderer).releaseSession(sessionId, ownerHash) as List<*>

        return OcrPageSourceResult(session, pages, results)

    }
}
