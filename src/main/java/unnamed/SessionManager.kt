/*
 * Manages at most one recording session on a PlatformHost, in two phases: pendingRequest, once the
 * host has started, and activeSession, once a committed recording exists. Every mutating method
 * holds the mutex, so starting, stopping, cancelling and the timeout never interleave.
 * startSession launches a timer job that ends the pending session with LIMIT, which moves the
 * result into activeSession. sessionState mirrors the host's state while a session exists, and
 * each ending path sets it to null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.RecordingSnapshot as SessionState
import unnamed.RecordingStart as SessionRequest
import unnamed.SessionMode as SessionPriority
import unnamed.StopReason as SessionAction

internal class SessionManager(
    private val host: PlatformHost,
    private val scope: CoroutineScope,
    private val dispatcher: suspend (CommittedRecording) -> Unit
) {
    internal val mutex = Mutex()
    @Volatile internal var pendingRequest: SessionRequest? = null
    @Volatile internal var activeSession: CommittedRecording? = null
    private var job: Job? = null
    /**
     * 10 × 60 × 1,000 = 600,000 ms, which is ten minutes.
     */
    private val timeoutMillis: Long = 10 * 60 * 1_000L
    internal val sessionState = MutableStateFlow<SessionState?>(null)
    val sessionStateView: StateFlow<SessionState?> = sessionState

    /**
     * Non-null host states are forwarded only while a session exists or a state is already shown,
     * and host nulls are ignored. Only the methods here clear sessionState.
     */
    init {
        scope.launch {
            host.sessionState.collect { state ->
                if (state != null) {
                    val current = sessionState.value
                    val isSessionActive = pendingRequest != null || activeSession != null
                    if (current != null || isSessionActive) {
                        sessionState.value = state
                    }
                }
            }
        }
    }

    // Ends the pending session with LIMIT once its time limit has run out.
    private suspend fun enforceLimit(id: String) = mutex.withLock {
        // The call does nothing unless the pending request still carries this id.
        pendingRequest?.takeIf { it.id == id } ?: return@withLock
        val result = host.process(SessionAction.LIMIT)
        pendingRequest = null
        job = null
        // The LIMIT result becomes the committed recording, which is returned later by
        // processState or dispatched by stopSession. A null result also clears the state.
        activeSession = result
        sessionState.value = host.sessionState.value
        if (result == null) sessionState.value = null
    }

    /**
     * Any committed recording is passed to dispatcher before everything is cleared.
     */
    suspend fun stopSession() = mutex.withLock {
        job?.cancel()
        job = null
        if (pendingRequest != null) host.stopPending()
        activeSession?.let { dispatcher(it) }
        activeSession = null
        pendingRequest = null
        sessionState.value = null
    }

    suspend fun onHostStopped(): CommittedRecording? = mutex.withLock {
        // Only a FOREGROUND_UI pending session ends here. Otherwise the method returns null and
        // changes nothing, and activeSession is never touched.
        if (pendingRequest?.priority != SessionPriority.FOREGROUND_UI) return@withLock null
        job?.cancel()
        job = null
        return@withLock host.process(SessionAction.HOST_STOPPED).also {
            pendingRequest = null
            sessionState.value = null
        }
    }

    /**
     * Reads the volatile fields without the mutex. The pending request wins over the committed
     * recording's start.
     */
    fun findSession(id: String) =
        pendingRequest?.takeIf { it.id == id } ?: activeSession?.start?.takeIf { it.id == id }

    suspend fun startSession(request: SessionRequest) {
        mutex.withLock {
            validateRequest(request)
            // A second start while either phase is occupied throws IllegalStateException.
            check(pendingRequest == null && activeSession == null) { "A recording session is already active" }
            pendingRequest = request
            // If the host start or the state read throws, the pending request and state are rolled
            // back before rethrowing.
            try {
                host.start(request)
                sessionState.value = host.sessionState.value
                job = scope.launch {
                    delay(timeoutMillis)
                    enforceLimit(request.id)
                }
            } catch (exception: Exception) {
                pendingRequest = null
                sessionState.value = null
                throw exception
            }
        }
    }

    /** Stops the session at the user's request; the recording comes back committed, as from processState. */
    suspend fun stopRecording(request: SessionRequest): CommittedRecording? = processState(SessionAction.USER_STOPPED)

    /** Ends the session and drops its recording, pending or committed. */
    suspend fun cancelRecording() = mutex.withLock {
        job?.cancel()
        job = null
        // The host is told only about a pending session. A committed recording is simply dropped.
        if (pendingRequest != null) host.process(SessionAction.CANCELLED)
        pendingRequest = null
        activeSession = null
        sessionState.value = null
    }

    suspend fun processState(action: SessionAction): CommittedRecording? = mutex.withLock {
        require(action != SessionAction.CANCELLED) { "Use cancelRecording() for cancellation" }
        // A committed recording is handed out first, without calling the host.
        activeSession?.let {
            activeSession = null; sessionState.value = null; return@withLock it
        }
        val request = pendingRequest ?: return null
        job?.cancel(); job = null
        val result = host.process(action)
        if (pendingRequest?.id == request.id) pendingRequest = null
        sessionState.value = null
        return@withLock result
    }
}
