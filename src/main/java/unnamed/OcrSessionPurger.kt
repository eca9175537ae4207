package unnamed

/** Purges what an offline-OCR session left behind; OcrSessionMaintenanceWorker runs it for one session id. */
interface OcrSessionPurger {
    suspend fun purgeStaleSessions(sessionId: String): PurgeResult
}

/** How a purge went: done, or worth another attempt. */
sealed class PurgeResult {
    object Success : PurgeResult()

    object Failure : PurgeResult()
}
