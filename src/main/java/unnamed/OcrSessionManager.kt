package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.SuspendBiFunction as TaskCleanup
import unnamed.Transform as SessionRepository

class OcrSessionManager(
    val scope: CoroutineScope,
    val repository: SessionRepository,
    val task: TaskCleanup,
) {
    var currentKey: String? = null
    var counter: Long = 0L
    val pages = linkedMapOf<String, Deferred<Boolean>>()
    val tokens = linkedMapOf<String, Long>()

    val sessionState = MutableStateFlow<ImageFeatureSession?>(null)
    val sessionStateFlow: StateFlow<ImageFeatureSession?> = sessionState.asStateFlow()

    val enabledState = MutableStateFlow(false)
    val enabledStateFlow: StateFlow<Boolean> = enabledState.asStateFlow()

    /**
     * Retires the page under key: a live session for it is removed from the state flow, flagged
     * and stopped, and the key's token is raised by one, so the new job supersedes the earlier
     * one.
     */
    fun startPage(key: String): Deferred<Boolean> {
        val prevSession = sessionStateFlow.value?.takeIf { it.sessionId == key }
        if (currentKey == key) {
            counter++
        }
        if (prevSession != null) {
            sessionState.value = null
        }
        val pendingStop = if (prevSession != null) {
            prevSession.cancelRequested = true
            prevSession.running = false
            prevSession.stop()
        } else {
            null
        }
        val prevJob = pages[key]
        val newToken = (tokens[key] ?: 0L) + 1L
        tokens[key] = newToken
        // Waits for the previous work on this page before releasing it
        val job = scope.async { releasePage(prevJob, pendingStop, key, newToken) }
        pages[key] = job
        return job
    }

    suspend fun awaitAll(): Boolean {
        // Deselecting first retires the current key through startPage, so its page is part of the
        // wait.
        selectKey(null)
        // Iterates a snapshot because startPage replaces entries in pages. A page whose job
        // returns false is restarted once, and the restart's result counts.
        val results = pages.toMap().map { (key, pageJob) ->
            if (!pageJob.await()) {
                startPage(key).await()
            } else {
                true
            }
        }
        return results.all { it }
    }

    fun selectKey(key: String?) {
        // Reselecting the current key does nothing unless its session exists and is not enabled.
        if (key == currentKey && (sessionState.value == null || sessionState.value!!.isEnabled())) {
            return
        }
        counter++
        val oldKey = currentKey
        currentKey = key
        if (oldKey != null) {
            startPage(oldKey)
        }
        enabledState.value = false
    }

    /**
     * Opens the session of the account that signed in ([key], its user id; ActionDispatcher kind 5), unless it is
     * already the current one. A sign-out (no key) is left to the auth session manager's cleanup runner.
     */
    fun submitText(key: String?) {
        if (key != null && key != currentKey) reset(key)
    }

    fun close() {
        counter++
        val session = sessionStateFlow.value
        session?.close()
    }

    fun reset(key: String) {
        selectKey(key)
        counter++
        val token = counter
        scope.launch { openPage(key, token) }
    }

    /**
     * The release job of a page: waits for the page's earlier job and the retired session's stop, then runs
     * the cleanup for key (the graph's cleanup task, a suspend block taking the key), unless a later job took
     * the key over (it runs the cleanup after this one). False when the cleanup failed, so awaitAll restarts
     * it once; cancellation is rethrown.
     */
    private suspend fun releasePage(prevJob: Deferred<Boolean>?, pendingStop: Job?, key: String, token: Long): Boolean {
        prevJob?.join()
        pendingStop?.join()
        if (tokens[key] != token) return true
        return try {
            @Suppress("UNCHECKED_CAST")
            (task as suspend (String) -> Any?).invoke(key)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Opens the session for key once the key's release job has ended, unless another select, reset or
     * close came first (token is the counter reset read); the repository makes the session for the key.
     */
    private suspend fun openPage(key: String, token: Long) {
        pages[key]?.join()
        if (counter != token || currentKey != key) return
        sessionState.value = repository.apply(key) as ImageFeatureSession
        enabledState.value = true
    }
}

/**
 * The image translation session the manager holds for its current key, as it calls it: FeatureSession, which its
 * repository (UiActionLambda kind 4) makes for a key. A retired session is flagged cancelled and not running, then
 * stopped; the manager waits for the stop's job before releasing the key.
 */
interface ImageFeatureSession {
    val sessionId: String
    var cancelRequested: Boolean
    var running: Boolean
    fun stop(): Job
    fun isEnabled(): Boolean
    fun close()
}
