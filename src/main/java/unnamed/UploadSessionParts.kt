package unnamed

import android.net.Uri
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What UploadSessionCoroutine (built by no file) reads. Kind 0 uploads a picked file for a recording session; the
 * AudioRecordingViewModel it names holds none of those members (its own import, resume, goes through AudioTaskManager),
 * so its page is UploadSessionPage. Kind 1 purges an account's speech notes and entries; the tree's SpeechRepository holds
 * the Lao speech jobs, so its store is SpeechNoteStore. Both, and the pieces they hand on, are interfaces of the reads:
 * nothing in the first commit implements them.
 */

/** The page a picked file is uploaded for: its session and generation, the upload's parts and its state. */
interface UploadSessionPage {
    val recorder: UploadRecorder
    val generation: Long
    val sessionId: String?
    val uploadManager: UploadManager
    val uiState: MutableStateFlow<UploadUiState>
    val uploadStore: UploadStateStore
    fun observeUpload(sessionKey: String, uploadId: String)
    fun mapError(error: Throwable)
}

/** Starts a file's upload for a session, and drops one started. */
interface UploadRecorder {
    suspend fun upload(sessionKey: String, uri: Uri): UploadHandle
    suspend fun discard(sessionKey: String, upload: UploadHandle)
}

/** An upload started, by its id. */
class UploadHandle(@JvmField val id: String)

/** What the upload is queued for; no file reads its members. */
interface UploadRequest

/** Queues an upload started; the answer is the upload's id. */
interface UploadManager {
    suspend fun enqueue(sessionKey: String, request: UploadRequest, upload: UploadHandle): String
}

/** The uploads' stored state. */
interface UploadStateStore {
    fun setState(uploadId: String, finished: Boolean)
}

/** The upload page's state: where the recording stands, its upload and the error shown. */
data class UploadUiState(val recordingState: RecordingStatus, val uploadId: String?, val errorMessage: String?)

/** An account's speech notes and entries. */
interface SpeechNoteStore {
    val entryDao: SpeechEntryDao
    val chunkDao: SpeechChunkDao
    suspend fun loadNotes(accountId: String): List<SpeechNote>
    suspend fun deleteRemote(accountId: String, remoteId: String)
    /** The entry stored at [path] brought back; null when it can't be. */
    suspend fun restore(accountId: String, path: String, key: String): Any?

    companion object {
        /** Where an account's entry is stored: under the account, by the entry's key. */
        fun pathFor(accountId: String, key: String): String = "$accountId/$key"
    }
}

/** A speech note: its parts, its server id once synced, when it changed and when it was synced. */
class SpeechNote(
    @JvmField val id: String,
    @JvmField val remoteId: String?,
    @JvmField val updatedAt: Instant,
    @JvmField val syncedAt: Instant?,
    @JvmField val parts: List<SpeechNotePart>,
)

class SpeechNotePart(@JvmField val index: Int)

/** A stored speech entry and its chunks' count. */
class SpeechEntry(
    @JvmField val id: String,
    @JvmField val key: String,
    @JvmField val chunkCount: Int,
    @JvmField val createdAt: Instant,
    @JvmField val updatedAt: Instant,
)

interface SpeechEntryDao {
    suspend fun getEntries(accountId: String): List<SpeechEntry>
    suspend fun deleteEntry(accountId: String, key: String, id: String)
}

interface SpeechChunkDao {
    suspend fun deleteChunks(accountId: String, key: String)
}

/** The speech audio's owner: each account's generation, the audio cache, the chunks' keys and the pending jobs. */
interface SpeechManager {
    val accountGenerations: Map<String, AtomicLong>
    val audioCache: SpeechAudioCache
    val pendingJobs: MutableMap<Pair<String, String>, Any?>
    fun chunkKey(index: Int, id: String): String
}

interface SpeechAudioCache {
    fun evict(accountId: String, key: String)
}
