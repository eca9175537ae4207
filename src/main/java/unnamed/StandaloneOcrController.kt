package unnamed

import android.net.Uri
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The standalone OCR screen's controller over the session manager for the installation's owner hash (AppBootstrap
 * builds it with the purpose `standalone_ocr`; the maintenance worker, which gets a session id only, reaches the owner
 * through it). These are the screen's steps as the offline OCR route calls them: the session opened (the installation's
 * open session, from its history, recovered with its pending pages recognised, or a new one while new work is allowed),
 * camera photos, images or a PDF imported and recognised, a page's text edited, confirmed, moved or deleted, and the
 * session closed, handed to the maintenance worker, which deletes it. The opening, the images' import and recognition and
 * the deletion run through the first commit's fuller controller of the OCR screen, CacheEntry, built with these parts.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StandaloneOcrController(
    private val engine: OcrSessionManager,
    private val ownerIdHash: String,
    private val scope: CoroutineScope,
    private val historyTask: Any?,
    private val scheduleMaintenance: (String) -> Unit,
    private val ownerScope: String,
    private val purpose: String,
    private val allowsNewWork: () -> Boolean,
    flag: Boolean,
) : OcrSessionPurger {
    private val sessionIdFlow = MutableStateFlow<String?>(null)
    val sessionId: StateFlow<String?> = sessionIdFlow.asStateFlow()

    /** The open session's pages as the store keeps them (null while none is open). */
    val session: StateFlow<OcrSessionSnapshot?> = sessionIdFlow
        .flatMapLatest { id -> if (id == null) flowOf(null) else engine.observeSession(ownerIdHash, id) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** Each page's text (recognised or edited) by page id, read from its encrypted asset. */
    val texts: StateFlow<Map<String, String>> = session
        .map { snapshot -> snapshot?.pages.orEmpty().associate { it.pageId to (runCatching { engine.readPageText(ownerIdHash, it) }.getOrNull()?.text ?: "") } }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    private val busyFlow = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyFlow.asStateFlow()

    /** The last step's failure: an import's error code, or the failed step's message. */
    private val errorFlow = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorFlow.asStateFlow()

    /** The sessions closed here, kept until their maintenance work deletes them: none is opened again. */
    private val closed = java.util.Collections.synchronizedSet(HashSet<String>())

    private val screen = CacheEntry(engine, ownerIdHash, ownerScope, purpose, scope, allowsNewWork, flag)

    /** Opens the installation's last kept session (not one closed), or a new one while new work is allowed. */
    fun open(): Job = step {
        if (sessionIdFlow.value != null) return@step
        @Suppress("UNCHECKED_CAST")
        val kept = (historyTask as? suspend () -> Any?)?.invoke() as? List<String>
        val keptId = kept?.lastOrNull { it !in closed }
        if (keptId != null) {
            screen.startRecognition(keptId)
            screen.recognitionJob?.join()
        }
        // A kept session that is gone (or unreadable) is forgotten by the target run: a new one opens as when none is kept.
        sessionIdFlow.value = screen.recognizedText ?: if (allowsNewWork()) screen.recognizePage(engine, ownerIdHash) else null
    }

    /** Imports photos or images (or one PDF, [pdf]) into the open session, then recognises its pages, while new work is allowed. */
    fun import(sources: List<Uri>, pdf: Boolean): Job = step {
        val id = sessionIdFlow.value ?: return@step
        if (!allowsNewWork()) return@step
        if (pdf) {
            engine.importDocument(ownerIdHash, id, sources.single())
            engine.recognizeSession(ownerIdHash, id)
            return@step
        }
        val before = screen.state.value
        screen.recognizeSelected(sources)
        screen.recognitionJob?.join()
        // A failed import publishes a new error state (an earlier one may still be shown).
        (screen.state.value as? CaptureError)?.takeIf { it !== before }?.let { errorFlow.value = it.code.name; return@step }
        screen.resumeRecognition(null)
        screen.pageRecognitionJob?.join()
    }

    /** Imports a camera photo (its JPEG, held in [file] until imported) into the open session and recognises it, while new work is allowed. */
    fun capture(file: java.io.File): Job = step {
        try {
            val id = sessionIdFlow.value ?: return@step
            if (!allowsNewWork()) return@step
            engine.importCapture(ownerIdHash, id, OcrCapture(file, 0))
            engine.recognizeSession(ownerIdHash, id)
        } finally {
            file.delete()
        }
    }

    fun editPage(pageId: String, text: String): Job = step { engine.editPageText(ownerIdHash, pageId, text) }

    fun confirmPage(pageId: String): Job = step {
        engine.confirmPage(ownerIdHash, pageId, engine.issueConfirmationToken(ownerIdHash, pageId))
    }

    /** Moves a page [by] places in the session's order (within its bounds). */
    fun movePage(pageId: String, by: Int): Job = step {
        val id = sessionIdFlow.value ?: return@step
        val order = session.value?.pages.orEmpty().map { it.pageId }.toMutableList()
        val from = order.indexOf(pageId)
        if (from < 0) return@step
        order.add((from + by).coerceIn(0, order.size - 1), order.removeAt(from))
        engine.reorderPages(ownerIdHash, id, order)
    }

    fun deletePage(pageId: String): Job = step { engine.deletePage(ownerIdHash, pageId) }

    /** Closes the session: it is handed to the maintenance worker, which deletes it and its encrypted assets. */
    fun close() {
        val id = sessionIdFlow.value ?: return
        sessionIdFlow.value = null
        closed.add(id)
        screen.stop()
        scope.launch {
            screen.mutex.withLock { if (screen.recognizedText == id) screen.recognizedText = null }
            screen.reset()
        }
        scheduleMaintenance(id)
    }

    /** Deletes the session, its pages and its encrypted assets; a storage failure is one for the worker to retry. */
    override suspend fun purgeStaleSessions(sessionId: String): PurgeResult {
        OcrModelDeleteJob(screen)(engine, ownerIdHash, sessionId)
        return PurgeResult.Success
    }

    private fun step(block: suspend () -> Unit): Job = scope.launch {
        busyFlow.value = true
        errorFlow.value = null
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ImportException) {
            errorFlow.value = e.error.name
        } catch (e: Exception) {
            errorFlow.value = e.message ?: e.javaClass.simpleName
        } finally {
            busyFlow.value = false
        }
    }
}
