package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The pieces RetryJob.kt's two classes read, written from those reads; nothing builds either class yet, so nothing
// implements the interfaces.

/** PendingItemSync's runner: the signed-in session's source, the repository of its stored items, and the update step. */
interface SyncRunner {
    val sessionSource: SyncSessionSource
    val repository: SyncRepository

    fun applyUpdate(session: SyncSession, update: Any?)
}

interface SyncSessionSource {
    suspend fun currentSession(): SyncSession?
}

interface SyncSession {
    val id: String

    fun isActive(): Boolean
}

interface SyncRepository {
    val dao: SyncItemDao
}

/** A session's stored items and drafts (each its id and the key its content is downloaded under), and the download. */
interface SyncItemDao {
    fun items(sessionId: String): List<SyncEntry>

    fun drafts(sessionId: String): List<SyncEntry>

    suspend fun download(sessionId: String, key: String, onUpdate: (Any?) -> Unit): Any?
}

class SyncEntry(val id: String, val key: String)

enum class SyncResult { DONE }

/** RetryJob's screen: its state (a RetryScreenState, or SignedOutState once the session expired), the request pending, the account. */
interface ScreenModel {
    val state: MutableStateFlow<Any?>
    var pendingRequest: Any?
    val accountId: String
}

/** The screen's state as RetryJob updates it: the message shown, the action waiting, and whether a request runs. */
data class RetryScreenState(val message: UiMessage? = null, val pendingAction: Any? = null, val inProgress: Boolean = false)

class SignedOutState(val accountId: String)

fun interface StateReader {
    fun current(): RetryScreenState?
}

/** A message the screen shows. */
interface UiMessage

/** A failed request and why it failed (also the camera surface linker's refusal, its reason the message). */
class RequestException(val reason: Any?) : Exception(reason as? String)

/** Why a request failed when the session had expired. */
object SessionExpired
