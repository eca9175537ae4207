package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The standalone OCR screen's controller over the session manager for the installation's owner hash (AppBootstrap
 * builds it with the purpose `standalone_ocr`; the maintenance worker, which gets a session id only, reaches the owner
 * through it). The offline OCR route opens the session through it (the installation's open session, from its history,
 * recovered with its pending pages recognised, or a new one while new work is allowed), runs the first commit's page over
 * its CacheEntry ([screen]: import, organizer, recognition, review), and closes the session on leaving, handed to the
 * maintenance worker, which deletes it through CacheEntry's session delete.
 */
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

    /** The sessions closed here, kept until their maintenance work deletes them: none is opened again. */
    private val closed = java.util.Collections.synchronizedSet(HashSet<String>())

    /** The OCR screen's controller (the offline OCR route's page runs over it). */
    val screen = CacheEntry(engine, ownerIdHash, ownerScope, purpose, scope, allowsNewWork, flag)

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

    /** Closes the session: it is handed to the maintenance worker, which deletes it and its encrypted assets. */
    fun close() {
        // The page's import opens the session itself when none was open (CacheEntry.recognizePage).
        val id = sessionIdFlow.value ?: screen.recognizedText ?: return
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

    /** Runs an opening step; a failed one leaves no session open: the page's first import opens one (CacheEntry.recognizePage) and shows its failure. */
    private fun step(block: suspend () -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
