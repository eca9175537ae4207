package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import unnamed.CacheEntry as OcrSessionController

class OcrModelDeleteJob(private val o0: OcrSessionController) {
    suspend operator fun invoke(b: OcrSessionManager, m0: String, n0: String) {
        b.deleteSession(m0, n0)
        val activeId = o0.activeSourceId()
        // Computed before manualText is cleared below, so a deleted manual source with no active
        // id still counts as active.
        val j0 = activeId == n0 || activeId == null && o0.manualText == n0
        var k: Boolean
        // Drop the pending source if it is the deleted one and cancel its write.
        val s = synchronized(o0.stateLock) {
            if (o0.pendingSourceId == n0) {
                o0.requestSequence = o0.requestSequence + 1
                o0.pendingSourceId = null
                true
            } else {
                false
            }
        }
        if (s) o0.writeJob?.cancel()
        val t = o0.mutex
        t.lock()
        try {
            if (o0.recognizedText == n0) {
                o0.recognizedText = null
            }
        } finally {
            // Runs even if the check above throws, so the unlock always follows the lock.
            t.unlock()
        }
        k = o0.targetText == n0
        if (k) {
            o0.targetText = null
        }
        if (o0.manualText == n0) {
            o0.manualText = null
        }
        // Read under stateLock, as the pending source above is.
        val k0 = synchronized(o0.stateLock) { o0.document?.sessionId == n0 }
        // Reset to idle only when the deleted source was the active one.
        if (j0 && (k || k0 || o0.recognizedText == null)) {
            o0.reset()
            o0._state.value = IdleState
        }
    }
}
