package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import unnamed.CacheEntry as OcrSessionController
import java.util.concurrent.CancellationException

/**
 * Runs one OCR pass for a page and applies the result only while the page is still current and the
 * deadline has not passed.
 */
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
        ocrEngine.processSession(
            documentId = documentId,
            pageId = pageId,
        )
        val sessionFlow =
            ocrEngine.observeSession(
                documentId = documentId,
                pageId = pageId,
            )
        val session = CoroutineRace.firstOrNull(sessionFlow) ?: throw MissingSessionException()
        // A newer page or an expired deadline makes this result stale, so it is dropped without
        // touching controller state.
        if (!OcrSessionController.isSourceCurrent(viewModel, pageId, deadlineMillis)) {
            return
        }
        val mutex = viewModel.mutex
        mutex.lock()
        try {
            viewModel.savedEdits = pageId
        } finally {
            mutex.unlock(null)
        }
        viewModel.applySession(session)
        viewModel.startTextJob(pageId, sessionFlow)
        if (session.state == "recognizing") {
            val recognizingSession =
                session.items.isNotEmpty() && session.items.any { boundInset -> boundInset.status == OcrItemStatus.PENDING } && (viewModel.recognitionEnabled)
            if (recognizingSession) {
                ocrEngine.recognizeSession(
                    documentId = documentId,
                    pageId = pageId,
                )
                return
            }
        }
    } catch (throwable: CancellationException) {
        // Rethrown so cancellation propagates instead of being reported as an unreadable image.
        throw throwable
    } catch (error: MissingSessionException) {
        if (OcrSessionController.isSourceCurrent(viewModel, pageId, deadlineMillis)) {
            val mutex = viewModel.mutex
            mutex.lock()
            try {
                viewModel.savedEdits = null
            } finally {
                mutex.unlock(null)
            }
            // Cleared only if it still points at this page, so a newer target is kept.
            if (viewModel.targetText == pageId) {
                viewModel.targetText = null
            }
            OcrSessionController.reset(viewModel)
            viewModel.uiState.value = OcrIdleState
        }
    } catch (_: Exception) {
        if (OcrSessionController.isSourceCurrent(viewModel, pageId, deadlineMillis)) {
            val mutex = viewModel.mutex
            mutex.lock()
            try {
                viewModel.savedEdits = null
            } finally {
                mutex.unlock(null)
            }
            errorPublished = true
            viewModel.publishError(OcrError.UNREADABLE_IMAGE)
            return
        }
    } finally {
        // Runs on every exit. The target is kept when an error was published.
        if (!errorPublished && OcrSessionController.isSourceCurrent(viewModel, pageId, deadlineMillis)) {
            viewModel.targetText = null
        }
    }
}
