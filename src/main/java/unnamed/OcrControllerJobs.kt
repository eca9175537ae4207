package unnamed

import android.graphics.Bitmap
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock
import unnamed.CacheEntry as OcrSessionController

/*
 * The runs and callbacks of the OCR screen's controller (CacheEntry), under the names it builds them by; the
 * trailing continuation and kind arguments are those of the first commit's calls.
 */

/** The OCR screen while pages are recognised: how many are reviewed of the total, the page being read (1-based). */
data class RecognizingState(val reviewed: Int, val total: Int, val currentPage: Int?, val isPdf: Boolean, val flags: Int) : ScreenState

/** An earlier step of the controller's queue failed, so the next one is not run. */
class RecoveryRejectedException : IllegalStateException("An earlier OCR step failed")

/** One holder of the controller's busy flag; busy stays true until every token is released. */
class BusyToken(@Suppress("UNUSED_PARAMETER") kind: Int, private val controller: OcrSessionController, private val token: Any) {
    fun release() {
        synchronized(controller.busyTokens) {
            controller.busyTokens.remove(token)
            controller._busy.value = controller.busyTokens.isNotEmpty()
        }
    }
}

fun BusyRelease(token: BusyToken, @Suppress("UNUSED_PARAMETER") kind: Int): (Throwable?) -> Unit = { token.release() }

/** Kind 3: a page job's end forgets it (unless replaced). */
fun PageJobCallback(controller: OcrSessionController, pageId: String, job: Job, @Suppress("UNUSED_PARAMETER") kind: Int): (Throwable?) -> Unit = {
    synchronized(controller.stateLock) { if (controller.pageJobs[pageId] === job) controller.pageJobs.remove(pageId) }
}

/** Kind 1: a transform that could not be saved is dropped locally (unless replaced) and the failure shown. */
fun PageJobCallback(controller: OcrSessionController, pageId: String, transform: PageTransform, @Suppress("UNUSED_PARAMETER") kind: Int): (Throwable?) -> Unit = { error ->
    synchronized(controller.stateLock) { if (controller.reviewStates[pageId] == transform) controller.reviewStates.remove(pageId) }
    controller.refreshState()
    controller.showFormalRecoveryFailure(error ?: RecoveryRejectedException())
}

/** Kind 2: the recognition job's end clears it (unless replaced) and releases its busy token. */
fun PageJobCallback(token: BusyToken, controller: OcrSessionController, job: Job, @Suppress("UNUSED_PARAMETER") kind: Int): (Throwable?) -> Unit = {
    synchronized(controller.stateLock) { if (controller.pageRecognitionJob === job) controller.pageRecognitionJob = null }
    token.release()
}

/** A failed resume shows the failure. */
fun ResumeCallback(controller: OcrSessionController, @Suppress("UNUSED_PARAMETER") kind: Int): (Throwable?) -> Unit = { error ->
    controller.showFormalRecoveryFailure(error ?: RecoveryRejectedException())
}

/** A manual session that could not be opened fails while it is still the one asked for. */
fun ManualTextCoroutine(@Suppress("UNUSED_PARAMETER") kind: Int, controller: OcrSessionController, text: String): (Throwable?) -> Unit = {
    if (controller.manualText == text) controller.publishError(ImportFailure.RECOGNITION_FAILED)
}

/**
 * An edit's save: kind 0 is its failure (the edit is no longer pending and the failure is shown), kind 1 its job's end,
 * which undoes the same bookkeeping when the job was cancelled.
 */
fun SaveEditCallback(controller: OcrSessionController, pageId: String, edit: EditRecord, kind: Int): (Throwable?) -> Unit = { error ->
    if (kind == 0 || error != null) {
        synchronized(controller.stateLock) {
            if (controller.pendingEdits[pageId] == edit) controller.pendingEdits.remove(pageId)
            controller.pendingUpdates.remove(pageId)
        }
        controller.refreshState()
        if (kind == 0) controller.showFormalRecoveryFailure(error ?: RecoveryRejectedException())
    }
}

/** A transform saved to the page (which sends it back to pending). */
fun ReviewStateCoroutine(pageId: String, transform: PageTransform, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): RecognitionBlock =
    { engine, ownerIdHash, _ -> engine.updatePageTransform(ownerIdHash, pageId, transform) }

/** A page deleted from the session (StateActionHandler kind 19, the screen's deletePage). */
fun CacheRefreshBlock(pageId: String, @Suppress("UNUSED_PARAMETER") controller: OcrSessionController, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): RecognitionBlock =
    { engine, ownerIdHash, _ -> engine.deletePage(ownerIdHash, pageId) }

/** A session opened by id (from outside): recovered, then observed while it is still the manual one. */
fun RecognizeManualCoroutine(controller: OcrSessionController, @Suppress("UNUSED_PARAMETER") completion: Any?): RecognitionBlock =
    { engine, ownerIdHash, sessionId ->
        engine.recoverSession(ownerIdHash, sessionId)
        if (controller.manualText == sessionId) controller.startTextJob(sessionId, null)
    }

/** A page's recognition run again; its failure is shown. */
fun PageJobCoroutine(controller: OcrSessionController, pageId: String, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): suspend CoroutineScope.() -> Unit = {
    try {
        controller.engine.retryPage(controller.documentId, pageId)
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        controller.showFormalRecoveryFailure(error)
    }
}

/** Opens the session (once), runs the step on it and lets recognition continue; a failure is shown as an import error. */
private suspend fun retryOnSession(
    controller: OcrSessionController, engine: OcrSessionManager, ownerIdHash: String, step: RecognitionBlock, generation: Long, isPdf: Boolean,
) {
    try {
        val sessionId = controller.recognizePage(engine, ownerIdHash)
        step(engine, ownerIdHash, sessionId)
        controller.deferSelection(sessionId, generation)
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        controller.reportError(error, isPdf)
    }
}

fun OcrRetryCoroutine(
    controller: OcrSessionController, engine: OcrSessionManager, ownerIdHash: String, step: RecognitionBlock, generation: Long, isPdf: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = { retryOnSession(controller, engine, ownerIdHash, step, generation, isPdf) }

/** The same once the target's run has ended, while no newer target replaced it and its session is the one opened. */
fun RetryWithTargetCoroutine(
    targetJob: Job, controller: OcrSessionController, target: String, targetGeneration: Long, step: RecognitionBlock,
    engine: OcrSessionManager, ownerIdHash: String, generation: Long, isPdf: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    targetJob.join()
    if (synchronized(controller.stateLock) { controller.reviewGeneration } == targetGeneration && controller.recognizedText == target) {
        retryOnSession(controller, engine, ownerIdHash, step, generation, isPdf)
    }
}

/** An image given to the OCR screen (its bitmap) imported into the session as a camera capture (OcrSessionContinuation kind 2's process). */
suspend fun OcrSessionManager.process(ownerIdHash: String, sessionId: String, source: ImageSource) {
    val file = File.createTempFile("capture", ".jpg")
    try {
        file.outputStream().use { ((source.body as ImageBodySingle).value as Bitmap).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        importCapture(ownerIdHash, sessionId, OcrCapture(file, 0))
    } finally {
        file.delete()
    }
}

/** An image given to the screen (CacheEntry's try): OcrSessionContinuation kind 2, the session opened, the image imported and recognised. */
fun OcrTryCoroutine(
    controller: OcrSessionController, engine: OcrSessionManager, ownerIdHash: String, source: ImageSource, generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Boolean = { OcrSessionContinuation(controller, engine, ownerIdHash, source, generation).invoke(this) as Boolean }

/** Stops the awaited job when its caller is cancelled. */
fun JobCleanupCoroutine(job: Job, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): suspend CoroutineScope.() -> Unit = {
    job.cancel()
    job.join()
}

/**
 * The text job: the session observed and applied while this request is current (the first form is OcrSessionContinuation
 * kind 3); a session that is gone clears the opened id and shows the idle screen.
 */
fun TextJobCoroutine(
    sessions: Flow<OcrObservation?>?, engine: OcrSessionManager, ownerIdHash: String, sessionId: String, controller: OcrSessionController,
    sequence: Long, @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    try {
        textJob(sessions ?: engine.observeObservation(ownerIdHash, sessionId), sessionId, controller, sequence)
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        // A session that can't be read (an asset unreadable) shows the failure instead of failing the app's scope.
        if (controller.isEditCurrent(sessionId, sequence)) controller.showFormalRecoveryFailure(error)
    }
}

private suspend fun textJob(sessions: Flow<OcrObservation?>, sessionId: String, controller: OcrSessionController, sequence: Long) {
    sessions.collect { observation ->
        if (!controller.isEditCurrent(sessionId, sequence)) return@collect
        if (observation != null) {
            check(observation.sessionId == sessionId) { "OCR observation session mismatch" }
            controller.applySession(observation)
            return@collect
        }
        val cleared = controller.mutex.withLock {
            (controller.recognizedText == sessionId).also { if (it) controller.recognizedText = null }
        }
        // The lock may suspend: the request is checked again (the opened id being cleared, by its sequence alone).
        if (cleared && synchronized(controller.stateLock) { controller.requestSequence == sequence }) {
            controller.reset()
            controller._state.value = IdleState
        }
    }
}
