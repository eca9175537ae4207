/*
 * Drives one legal-request session through the repository and checks that each returned state
 * belongs to the requested session before handling it. It enqueues analysis when the state asks
 * for it and always ends by scheduling sync. closeSession registers first and sends an
 * authenticated manual refresh only when registration reports that analysis is needed.
 */
package unnamed

import unnamed.LegalRequestSync as SessionSyncController

private suspend fun SessionSyncController.ensureSession(sessionId: String) {
    val state = repository.sendAuthenticated(
        sessionId = sessionId,
        refreshTrigger = RefreshTrigger.MANUAL,
    )
    // On a mismatch, check throws IllegalStateException, so handleResult, analysis and scheduling
    // are all skipped.
    check(state.sessionId == sessionId)
    handleResult(state)
    if (state.needsAnalysis) {
        logger.enqueueLegalAnalysis(sessionId)
    }
    scheduleSync(sessionId)
}

private suspend fun SessionSyncController.closeSession(sessionId: String) {
    val registered = repository.register(ownerId, sessionId)
    check(registered.sessionId == sessionId)
    handleResult(registered)
    if (!registered.needsAnalysis) {
        scheduleSync(sessionId)
        return
    }
    logger.enqueueLegalAnalysis(sessionId)
    val closed = repository.sendAuthenticated(
        sessionId = sessionId,
        refreshTrigger = RefreshTrigger.MANUAL,
    )
    check(closed.sessionId == sessionId)
    handleResult(closed)
    scheduleSync(sessionId)
}
