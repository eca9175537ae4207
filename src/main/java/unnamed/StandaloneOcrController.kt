package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * The standalone OCR screen's controller over the session manager for the installation's owner
 * hash (AppBootstrap builds it; the maintenance worker, which gets a session id only, reaches the
 * owner through it). Its screen-side members, which would use the other arguments (the history task, the
 * maintenance enqueuer, the owner scope and purpose, the work gate), are not in the first commit.
 */
class StandaloneOcrController(
    private val engine: OcrSessionManager,
    private val ownerIdHash: String,
    scope: CoroutineScope,
    historyTask: Any?,
    scheduleMaintenance: (String) -> Unit,
    ownerScope: String,
    purpose: String,
    allowsNewWork: () -> Boolean,
    flag: Boolean,
) : OcrSessionPurger {
    /** Deletes the session, its pages and its encrypted assets; a storage failure is one for the worker to retry. */
    override suspend fun purgeStaleSessions(sessionId: String): PurgeResult {
        engine.deleteSession(ownerIdHash, sessionId)
        return PurgeResult.Success
    }
}
