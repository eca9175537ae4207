/*
 * Restores the OCR session for a document page, takes the first value from its observation flow
 * and applies it to the controller only while isSourceCurrent still accepts this page and
 * deadline. recognizedText is written only while holding the controller's mutex. Recognition is
 * started when the session's stage is "recognizing" with pending pages. A missing session resets
 * the controller to IdleState, and any other failure publishes UNREADABLE_IMAGE. Cancellation is
 * rethrown unchanged.
 */
package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import unnamed.CacheEntry as OcrSessionController
import java.util.concurrent.CancellationException
import unnamed.OcrNotFoundException as MissingSessionException

internal suspend fun OcrScanCoroutine(
    ocrEngine: OcrSessionManager,
    documentId: String,
    pageId: String,
    viewModel: OcrSessionController,
    deadlineMillis: Long,
) {
    // Once the error has been published, the pending source is left untouched.
    var errorPublished = false
    try {
        ocrEngine.recoverSession(documentId, pageId)
        val sessionFlow =
            ocrEngine.observeObservation(documentId, pageId)
        // A null first value is routed through the MissingSessionException handler below, the same
        // as a session the engine cannot find.
        val session = CoroutineRace.firstOrNull(sessionFlow) ?: throw MissingSessionException()
        // On a stale request this returns without touching the controller, and the finally block
        // skips clearing targetText too.
        if (!viewModel.isSourceCurrent(pageId, deadlineMillis)) {
            return
        }
        val mutex = viewModel.mutex
        mutex.lock()
        try {
            viewModel.recognizedText = pageId
        } finally {
            mutex.unlock(null)
        }
        viewModel.applySession(session)
        viewModel.startTextJob(pageId, sessionFlow)
        if (session.stage == "recognizing") {
            // An empty page list gives false, so recognition starts only when at least one page is
            // PENDING and recognition is enabled.
            val recognizingSession =
                session.pages.isNotEmpty() && session.pages.any { boundInset -> boundInset.status == OcrPagePhase.PENDING } && (viewModel.recognitionEnabled)
            if (recognizingSession) {
                ocrEngine.recognizeSession(documentId, pageId)
                return
            }
        }
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (error: MissingSessionException) {
        if (viewModel.isSourceCurrent(pageId, deadlineMillis)) {
            val mutex = viewModel.mutex
            mutex.lock()
            try {
                viewModel.recognizedText = null
            } finally {
                mutex.unlock(null)
            }
            // targetText is cleared only if it still names this page, so a newer target is kept.
            if (viewModel.targetText == pageId) {
                viewModel.targetText = null
            }
            viewModel.reset()
            viewModel._state.value = IdleState
        }
    } catch (_: Exception) {
        if (viewModel.isSourceCurrent(pageId, deadlineMillis)) {
            val mutex = viewModel.mutex
            mutex.lock()
            try {
                viewModel.recognizedText = null
            } finally {
                mutex.unlock(null)
            }
            // This is set before publishing so the finally block leaves targetText for the error
            // state.
            errorPublished = true
            viewModel.publishError(ImportFailure.UNREADABLE_IMAGE)
            return
        }
    } finally {
        if (!errorPublished && viewModel.isSourceCurrent(pageId, deadlineMillis)) {
            viewModel.targetText = null
        }
    }
}
