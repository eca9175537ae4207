package unnamed

import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex

/*
 * SpeechFetchJob's (built by no file) cached-speech store: its per-session request counters, a lock per session and
 * speech, the cleared speeches and a cache with expiry. The tree's SpeechRepository, which the job names, holds the Lao
 * speech jobs (its in-flight map is of counters by key, its SpeechAudio a stored segment), so the store is
 * CachedSpeechStore, an interface of the job's reads (nothing in the first commit implements it).
 */
interface CachedSpeechStore {
    /** The session's counter; a change means the session's audio has another owner. */
    val requestCounters: MutableMap<String, AtomicLong>
    /** One lock per session and speech. */
    val inFlight: MutableMap<Pair<String, String>, Mutex>
    /** The lock of the store's reads. */
    val lock: Mutex
    val ioContext: CoroutineContext
    /** The session and speech pairs cleared since they were cached. */
    val clearedSpeeches: Set<Pair<String, String>>

    fun loadCached(sessionKey: String, speechId: String): CachedSpeech?
    fun loadSpeech(sessionKey: String, speechId: String): Any?
    fun evictExpired(sessionKey: String)
    fun speechFlow(
        sessionKey: String,
        requestId: String?,
        speechId: String,
        text: String?,
        cached: CachedSpeech? = null,
        generation: Long,
        isActive: () -> Boolean,
        force: Boolean = false,
    ): Flow<Any?>
}

/** A cached speech: its audio, and until when the entry and its audio's URL hold. */
class CachedSpeech(@JvmField val audio: ByteArray, @JvmField val expiresAt: Instant, @JvmField val urlExpiresAt: Instant)

/** A speech's audio as the job hands it out; [fresh] is false for an expired entry's audio. */
class CachedSpeechAudio(@JvmField val audio: ByteArray, @JvmField val fresh: Boolean)

/** A session key is not blank. */
fun checkSessionKey(sessionKey: String) = require(sessionKey.isNotBlank()) { "Invalid session key" }

/** A speech id is not blank. */
fun checkSpeechId(speechId: String) = require(speechId.isNotBlank()) { "Invalid speech id" }
