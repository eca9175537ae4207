/*
 * Streams speech audio for one session and speech id. fetch serializes callers per
 * session-and-speech pair through a Mutex kept in the store. fetchHistory then reads the store
 * under its shared lock on its IO context, either serving a cached entry or loading the speech and
 * handing off to speechFlow. A per-session counter acts as a token, and if it moves the work is
 * abandoned.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SpeechFetchJob(
    private val sessionKey: String,
    private val speechIdArg: String,
    private val cacheStore: CachedSpeechStore,
    private val isEnabled: () -> Boolean,
) {
    fun fetch(): Flow<Any?> = flow {
        checkSessionKey(sessionKey)
        checkSpeechId(speechIdArg)

        // The counter value identifies the current audio owner of the session.
        val ownerToken = cacheStore.requestCounters.getOrPut(sessionKey) { AtomicLong() }.get()
        val lock = cacheStore.inFlight.getOrPut(sessionKey to speechIdArg) { Mutex() }

        lock.withLock {
            // A caller that moved the counter while this one waited for the lock wins: with token
            // 3 read and the counter now at 4, this fetch cancels instead of emitting.
            if (cacheStore.requestCounters.getValue(sessionKey).get() != ownerToken) {
                throw CancellationException("Audio owner changed")
            }
            emitAll(fetchHistory())
        }
    }

    private fun fetchHistory(): Flow<Any?> = flow {
        checkSessionKey(sessionKey)
        checkSpeechId(speechIdArg)
        check(isEnabled()) { "Speech session changed" }

        val historyToken = cacheStore.requestCounters.getOrPut(sessionKey) { AtomicLong() }.get()
        val cached = cacheStore.lock.withLock {
            withContext(cacheStore.ioContext) { cacheStore.loadCached(sessionKey, speechIdArg) }
        }
        if (cached != null) {
            // State can change once the store lock is released, so enablement, the token and the
            // cleared-pair set are all checked again before anything is emitted.
            check(
                isEnabled() &&
                    cacheStore.requestCounters.getValue(sessionKey).get() == historyToken &&
                    !cacheStore.clearedSpeeches.contains(sessionKey to speechIdArg)
            ) { "Speech history changed" }
            // The entry is fresh only while both expiry instants lie in the future; if either has
            // passed, it takes the expired path below.
            if (cached.expiresAt.isAfter(Instant.now()) && cached.urlExpiresAt.isAfter(Instant.now())) {
                emitAll(cacheStore.speechFlow(sessionKey, null, speechIdArg, null, cached, historyToken, isEnabled))
                return@flow
            }
            // Expired entry: let the store drop it, then hand out the cached audio once.
            cacheStore.evictExpired(sessionKey)
            emit(CachedSpeechAudio(cached.audio, false))
            return@flow
        }

        cacheStore.lock.withLock {
            withContext(cacheStore.ioContext) { cacheStore.loadSpeech(sessionKey, speechIdArg) }
        } ?: return@flow
        emitAll(
            cacheStore.speechFlow(
                sessionKey,
                null,
                speechIdArg,
                null,
                generation = historyToken,
                isActive = isEnabled,
                force = false
            )
        )
    }
}
