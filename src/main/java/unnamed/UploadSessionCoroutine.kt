/*
 * Runs one of two suspend jobs, chosen by the constructor used and stored in kind. Kind 0 starts
 * an upload of uri through the page's recorder, queues it with the upload manager, moves the UI to
 * UPLOADING and starts observing it. After each suspension it checks that the page still has the
 * same generation and sessionId. If those have changed by the end, it discards the upload it
 * started. Kind 1 deletes an account's notes and entries that were not touched after the run
 * began, aborting if the account's generation changes, and returns the keys it removed.
 */
package unnamed

import android.net.Uri
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The mode-specific fields are null in the other mode, and invoke relies on this pairing through
 * its !! reads.
 */
class UploadSessionCoroutine private constructor(
    private val kind: Int,
    private val viewModel: UploadSessionPage?,
    private val sessionKey: String?,
    private val uri: Uri?,
    private val generation: Long,
    private val request: UploadRequest?,
    private val repository: SpeechNoteStore?,
    private val accountId: String?,
    private val speechManager: SpeechManager?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Upload mode; kind is 0.
     */
    constructor(
        viewModel: UploadSessionPage,
        sessionKey: String,
        uri: Uri,
        generation: Long,
        request: UploadRequest
    ) : this(0, viewModel, sessionKey, uri, generation, request, null, null, null)

    /**
     * Cleanup mode; kind is 1.
     */
    constructor(
        repository: SpeechNoteStore,
        accountId: String,
        speechManager: SpeechManager,
        generation: Long
    ) : this(1, null, null, null, generation, null, repository, accountId, speechManager)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val viewModel = viewModel!!
                val sessionKey = sessionKey!!
                var upload: UploadHandle? = null

                try {
                    val started = viewModel.recorder.upload(sessionKey, uri!!)
                    upload = started
                    coroutineContext.ensureActive()

                    // A result is applied only if the page is still on the same generation and
                    // session; otherwise nothing is shown and finally discards the upload.
                    if (generation == viewModel.generation && sessionKey == viewModel.sessionId) {
                        val uploadId = viewModel.uploadManager.enqueue(sessionKey, request!!, started)
                        coroutineContext.ensureActive()

                        if (generation == viewModel.generation && sessionKey == viewModel.sessionId) {
                            // A mismatch throws IllegalStateException, which the catch below
                            // passes to mapError if the session is still current.
                            check(uploadId == started.id)
                            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = null)
                            viewModel.uploadStore.setState(uploadId, false)
                            viewModel.uiState.value = viewModel.uiState.value.copy(
                                recordingState = RecordingStatus.UPLOADING,
                                uploadId = uploadId,
                                errorMessage = null
                            )
                            viewModel.observeUpload(sessionKey, uploadId)
                        }
                    }
                } catch (e: Throwable) {
                    // Other errors reach mapError only while this session is current; for a stale
                    // session they are dropped.
                    if (e is CancellationException) throw e
                    if (generation == viewModel.generation && sessionKey == viewModel.sessionId) {
                        viewModel.mapError(e)
                    }
                } finally {
                    // если за время загрузки сменились session или generation — убираем начатую загрузку
                    if (generation != viewModel.generation || sessionKey != viewModel.sessionId) {
                        val started = upload
                        if (started != null) {
                            // NonCancellable lets discard suspend even when this coroutine is
                            // being cancelled, and runCatching keeps a failed discard from
                            // replacing the original outcome.
                            withContext(NonCancellable) {
                                runCatching { viewModel.recorder.discard(sessionKey, started) }
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                val repository = repository!!
                val accountId = accountId!!
                val manager = speechManager!!
                // Records touched after this instant are left alone by both loops below.
                val startedAt = Instant.now()
                // Keeps the removed keys in order and without duplicates.
                val removed = LinkedHashSet<String>()

                for (note in repository.loadNotes(accountId)) {
                    coroutineContext.ensureActive()
                    val accountGeneration = manager.accountGenerations[accountId]
                    // A missing or changed generation throws IllegalStateException and ends the
                    // whole run; deletions already made stay done.
                    if (accountGeneration == null || accountGeneration.get() != generation) {
                        error("Speech account changed")
                    }
                    // записи, изменённые и синхронизированные после старта, не трогаем
                    if (note.updatedAt.isAfter(startedAt) && note.syncedAt?.isAfter(startedAt) == true) {
                        continue
                    }
                    for (part in note.parts) {
                        manager.audioCache.evict(accountId, manager.chunkKey(part.index, note.id))
                    }
                    // A note without remoteId throws IllegalArgumentException and stops the
                    // remaining cleanup.
                    val remoteId = requireNotNull(note.remoteId)
                    repository.deleteRemote(accountId, remoteId)
                    // Pending jobs are keyed by the pair of accountId and note id.
                    manager.pendingJobs.entries.removeAll { it.key == accountId to note.id }
                    removed.add(remoteId)
                }

                for (entry in repository.entryDao.getEntries(accountId)) {
                    coroutineContext.ensureActive()
                    val accountGeneration = manager.accountGenerations[accountId]
                    if (accountGeneration == null || accountGeneration.get() != generation) {
                        error("Speech account changed")
                    }
                    if (entry.createdAt.isAfter(startedAt) && entry.updatedAt.isAfter(startedAt)) {
                        continue
                    }
                    // Evicts chunk indices 0 up to chunkCount minus 1; a chunkCount of 3 evicts 0,
                    // 1 and 2.
                    for (index in 0 until entry.chunkCount) {
                        manager.audioCache.evict(accountId, manager.chunkKey(index, entry.id))
                    }
                    repository.entryDao.deleteEntry(accountId, entry.key, entry.id)
                    repository.chunkDao.deleteChunks(accountId, entry.key)
                    manager.pendingJobs.entries.removeAll { it.key == accountId to entry.id }
                    // Restore is tried from the account's path for this key, and the key counts as
                    // removed only when restore returns null.
                    val restored = repository.restore(
                        accountId,
                        SpeechNoteStore.pathFor(accountId, entry.key),
                        entry.key
                    )
                    if (restored == null) {
                        removed.add(entry.key)
                    }
                }
                removed
            }
        }
    }
}
