package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OcrSessionManager(
    val scope: CoroutineScope,
    val repository: SessionRepository,
    val task: TaskCleanup,
) {
    var currentKey: String? = null
    var counter: Long = 0L
    val pages = linkedMapOf<String, Deferred<Boolean>>()
    val tokens = linkedMapOf<String, Long>()

    val sessionState = MutableStateFlow<FeatureSession?>(null)
    val sessionStateFlow: StateFlow<FeatureSession?> = sessionState.asStateFlow()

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
}
