package unnamed

import cn.brisarel.mobile.feature.translation.LaoSpeechClient
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.PlaybackSource as TranslationMode
import unnamed.ServerErrorCode as ApiErrorCode
import unnamed.DelegateHolder as AudioStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll

/**
 * Fetches, verifies and stores Lao speech audio per session (the owner the audio assets are kept
 * under); all store and client calls run on the dispatcher while holding a single mutex. The audio
 * store's delegate is the encrypted audio asset store.
 */
internal class SpeechRepository(
    private val translationCache: LaoSpeechClient,
    @JvmField internal val audioStore: AudioStore,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val mode: TranslationMode = TranslationMode.TRANSLATION,
    private val lookupSource: PrivacyPreferences? = null
) {
    /**
     * As the app graph builds it: kind 60 speaks translations and keeps the history index, kind 108
     * speaks legal answers (the defaults masks of the compiled calls, which lost the mode).
     */
    constructor(client: LaoSpeechClient, store: AudioStore, index: PrivacyPreferences?, kind: Int) : this(
        client, store, Dispatchers.IO,
        if (kind == 108) TranslationMode.LEGAL_ANALYSIS else TranslationMode.TRANSLATION, index,
    )

    private val assets: AudioAssetStore get() = audioStore.delegate as AudioAssetStore

    private val requestCounters = ConcurrentHashMap<String, AtomicLong>()
    private val delayMillis = 750L
    private val mutex = Mutex()
    private val segmentMap = ConcurrentHashMap<String, SpeechJobSnapshot>()
    private val limit = 300
    private val inFlight = ConcurrentHashMap<String, AtomicLong>()
    private val pendingRequests = ConcurrentHashMap<Pair2, SpeechJobSnapshot>()

    // Stable asset key derived from the mode, the job and the segment index.
    private fun buildCacheKey(i: Int, s: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // For example, TRANSLATION, text "abc" and index 2 hash "TRANSLATION:abc:2", giving
        // "speech_" plus 64 hex digits.
        val raw = "${mode.name}:$s:$i".toByteArray(Charsets.UTF_8)
        val hash = digest.digest(raw)
        val sb = StringBuilder()
        // %02x renders each signed byte as two lowercase hex digits, so -1 becomes "ff".
        for (b in hash) sb.append(String.format("%02x", b))
        return "speech_$sb"
    }

    private val recentTokens = ConcurrentHashMap.newKeySet<Pair2>()
    private val historyJobs = ConcurrentHashMap<Pair2, String>()

    private suspend fun fetchVerifiedSegment(
        sessionId: String,
        text: String,
        segment: LaoSpeechJobSegment,
        onProgress: () -> Unit
    ): PlaybackAsset {
        val key = buildCacheKey(segment.index, text)
        val entry = mutex.withLock {
            withContext(dispatcher) { getVerifiedAudio(sessionId, text, segment, onProgress) }
        }
        if (entry != null) return entry

        // A stale download ticket is retried once with the segment of a freshly loaded job.
        val verified = try {
            fetchVerifiedAudio(text, segment)
        } catch (e: ApiException) {
            if (e.error != ApiErrorCode("download_ticket_invalid")) throw e
            // If the reloaded job has no segment at this index, the original ticket error is
            // rethrown.
            val refreshed = translationCache.fetchSnapshot(text)?.segments?.getOrNull(segment.index) as LaoSpeechJobSegment? ?: throw e
            fetchVerifiedAudio(text, refreshed)
        }
        // Also guards the retried path, where the segment comes from a different job load.
        check(verified.index == segment.index) { "Mismatched verified Lao audio segment" }

        mutex.withLock {
            withContext(dispatcher) {
                onProgress()
                if (getVerifiedAudio(sessionId, text, segment) {} == null) {
                    try {
                        writeAsset(sessionId, key, verified)
                    } catch (e: Exception) {
                        // A partly written asset is removed while the lock is still held.
                        assets.deleteAsset(sessionId, key)
                        throw e
                    }
                }
            }
        }
        return PlaybackAsset(segment.index, key, verified.durationMillis, sessionId)
    }

    private suspend fun fetchVerifiedAudio(jobId: String, segment: LaoSpeechJobSegment): SpeechAudio =
        translationCache.fetchAudio(jobId, segment) ?: throw IllegalStateException("Unverified Lao audio segment")

    /** Stores a verified segment as generated speech (MP3) under the owner; an asset already there is not replaced. */
    private fun writeAsset(ownerId: String, assetId: String, audio: SpeechAudio) {
        val store = assets
        val metadata = AudioMetadata(AudioContainer.MP3, "audio/mpeg", audio.durationMillis, audio.bytes.size.toLong(), null, null, AudioPurpose.GENERATED_SPEECH)
        EncryptedAudioCodec.validateMetadata(metadata)
        val paths = store.pathsFor(ownerId, assetId)
        check(!paths.audioFile.exists()) { "Audio asset already exists" }
        store.writeAtomically(paths, ownerId, assetId, metadata) { output: Any?, nonce: Any? ->
            store.write(audio.bytes.inputStream(), output as java.io.DataOutputStream, ownerId, assetId, nonce as ByteArray, audio.bytes.size.toLong())
        }
    }

    fun getVerifiedAudio(
        sessionId: String,
        text: String,
        segment: LaoSpeechJobSegment,
        onProgress: () -> Unit
    ): PlaybackAsset? {
        val key = buildCacheKey(segment.index, text)
        // A segment with no byte length or duration never validates, so any stored asset for its
        // key is deleted.
        val expected = segment.byteLength?.toLong()
        val expectedDuration = segment.durationMillis
        onProgress()
        // Only generated speech whose size, duration and SHA-256 digest match the segment is reused;
        // any other stored asset for the key is deleted.
        val entry = try {
            val asset = assets.findAsset(sessionId, key)
            if (asset == null) {
                null
            } else {
                var valid = false
                if (asset.purpose == AudioPurpose.GENERATED_SPEECH && expected != null &&
                    asset.sizeBytes == expected && expectedDuration != null &&
                    asset.durationMillis == expectedDuration
                ) {
                    valid = assets.openAsset(sessionId, key).use { input ->
                        val digest = MessageDigest.getInstance("SHA-256")
                        val buffer = ByteArray(8192)
                        var size = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            size += read.toLong()
                            // Stops reading once the stream exceeds the recorded size; the
                            // resulting exception deletes the asset below.
                            check(size <= asset.sizeBytes)
                            digest.update(buffer, 0, read)
                        }
                        // The digest is compared as unpadded URL-safe Base64, so segment.sha256
                        // must use that encoding.
                        size == expected &&
                            Base64.getUrlEncoder().withoutPadding().encodeToString(digest.digest()) == segment.sha256
                    }
                }
                if (!valid) {
                    assets.deleteAsset(sessionId, key)
                }
                if (valid) asset else null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            assets.deleteAsset(sessionId, key)
            null
        }
        return entry?.let { PlaybackAsset(segment.index, key, it.durationMillis, sessionId) }
    }

    private suspend fun storeSpeechJob(sessionId: String, job: SpeechJobSnapshot, onProgress: () -> Unit) {
        // Jobs without an id are not saved.
        val speechJobId = job.jobId ?: return
        mutex.withLock {
            withContext(dispatcher) {
                onProgress()
                pendingRequests[Pair2(sessionId, speechJobId)] = job
            }
        }
    }

    private suspend fun prefetchJob(
        sessionId: String,
        job: SpeechJobSnapshot,
        segmentIndex: Int?,
        onProgress: () -> Unit
    ) {
        // Only whole-job requests in translation mode, with preferences present, are cached.
        if (lookupSource == null || job.jobId == null || segmentIndex != null ||
            mode != TranslationMode.TRANSLATION
        ) {
            return
        }
        mutex.withLock {
            withContext(dispatcher) {
                onProgress()
                segmentMap[sessionId] = job
            }
        }
    }

    private suspend fun rememberJob(
        sessionId: String,
        job: SpeechJobSnapshot,
        segmentIndex: Int?,
        onProgress: () -> Unit
    ) {
        val preferences = lookupSource
        if (preferences == null || mode != TranslationMode.TRANSLATION || job.historyId == null ||
            segmentIndex != null
        ) {
            return
        }
        mutex.withLock {
            withContext(dispatcher) {
                onProgress()
                // The history index: which speech job a history entry's speech is in.
                historyJobs[Pair2(sessionId, job.historyId)] = job.jobId
            }
        }
    }

    suspend fun enqueueTranslation(sessionId: String, text: String) {
        recentTokens.add(Pair2(sessionId, text))
        // Matches either the action's job id or the snapshot's own speech job id.
        val removed = pendingRequests.entries.filter { (key, job) ->
            key.first == sessionId && (key.second == text || job.historyId == text)
        }
        for ((key, job) in removed) {
            // The two-argument remove skips entries that were replaced since the filter ran.
            pendingRequests.remove(key, job)
        }
        mutex.withLock {
            withContext(dispatcher) {
                // The stored speech of the removed jobs goes with them.
                for (job in removed.map { it.value }) {
                    for (segment in job.segments) {
                        assets.deleteAsset(sessionId, buildCacheKey((segment as LaoSpeechJobSegment).index, job.jobId))
                    }
                }
                historyJobs.remove(Pair2(sessionId, text))
            }
        }
    }

    suspend fun cancelTranslations(sessionId: String) {
        val ctr = requestCounters.getOrPut(sessionId) { AtomicLong(0) }
        ctr.incrementAndGet()
        val iter = pendingRequests.keys.iterator()
        while (iter.hasNext()) {
            val k = iter.next()
            // Removing through the key view's iterator removes the entry from the map.
            if (k.first == sessionId) iter.remove()
        }
        mutex.withLock {
            withContext(dispatcher) { assets.deleteOwnerAssets(sessionId) }
        }
    }

    suspend fun fetchSegmentList(requestId: String): List<Any> {
        return mutex.withLock {
            withContext(dispatcher) { translationCache.fetchSegments(requestId).orEmpty() }
        }
    }

    suspend fun fetchTokenSet(sessionId: String): Set<Any> {
        val preferences = lookupSource ?: return emptySet()
        val ctr = requestCounters.getOrPut(sessionId) { AtomicLong(0) }
        // A session never cancelled uses nonce 0.
        val nonce = ctr.get()
        return mutex.withLock {
            withContext(dispatcher) {
                // The history entries whose speech is known for the session, while it is not cancelled.
                if (requestCounters[sessionId]?.get() != nonce) emptySet()
                else historyJobs.keys.filter { it.first == sessionId }.map { it.second as Any }.toSet()
            }
        }
    }

    /**
     * tryDownload under the name its compiled frame SuspendingContinuation re-enters: a resumed frame (sign bit set)
     * ends the call with the result it holds; a first call runs tryDownload with the frame as its completion.
     */
    fun load(sessionId: String?, text: String?, continuation: Continuation2): Any? {
        if (continuation is SuspendingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            jf5.p(continuation.result)
            return continuation.result
        }
        val frame = SuspendingContinuation(this, continuation)
        return (suspend { tryDownload(sessionId!!, text!!) }).startCoroutineUninterceptedOrReturn(frame)
    }

    suspend fun tryDownload(sessionId: String, text: String): Boolean {
        val ctr = requestCounters.getOrPut(sessionId) { AtomicLong(0) }
        val nonce = ctr.get()
        val result = translateAudioInternal(sessionId, text) {
            // cancelTranslations increments the session counter, so a nonce read before that call
            // no longer matches and the next progress callback aborts.
            if (requestCounters[sessionId]?.get() != nonce) throw CancellationException()
        }
        return result != null
    }

    private suspend fun translateAudioInternal(
        sessionId: String,
        text: String,
        onDone: () -> Unit
    ): Pair2? {
        return mutex.withLock {
            withContext(dispatcher) {
                onDone()
                // Returns null if enqueueTranslation recorded this session and text pair; the
                // caller then stops without emitting.
                Pair2(sessionId, text).takeUnless { it in recentTokens }
            }
        }
    }

    fun streamSpeechAudio(
        sessionId: String,
        jobId: String,
        text: String,
        segmentIndex: Int?,
        options: Any? = null,
        durationMillis: Long? = null,
        onProgress: () -> Unit = {},
        useCache: Boolean = options == null,
        forceRefresh: Boolean = false
    ): Flow<PlaybackAsset> = flow {
        // The flow is cold, so the nonce is read when collection starts, not when
        // streamSpeechAudio is called.
        val nonce = requestCounters.getOrPut(sessionId) { AtomicLong(0) }.get()
        val checkActive: () -> Unit = {
            onProgress()
            if (requestCounters[sessionId]?.get() != nonce) throw CancellationException()
        }
        translateAudioInternal(sessionId, jobId, checkActive) ?: return@flow
        val job = awaitJob(jobId, segmentIndex, checkActive)
        storeSpeechJob(sessionId, job, checkActive)
        prefetchJob(sessionId, job, segmentIndex, checkActive)
        rememberJob(sessionId, job, segmentIndex, checkActive)
        for (segment in job.segments.map { it as LaoSpeechJobSegment }) {
            // With no segment index, every segment is emitted in the job's order.
            if (segmentIndex != null && segment.index != segmentIndex) continue
            emit(fetchVerifiedSegment(sessionId, jobId, segment, checkActive))
        }
    }

    /**
     * Reads the job until the wanted segments (all, or the one at segmentIndex) are ready, every
     * delayMillis, at most limit times; an ended job fails.
     */
    private suspend fun awaitJob(jobId: String, segmentIndex: Int?, checkActive: () -> Unit): SpeechJobSnapshot {
        repeat(limit) {
            checkActive()
            val job = mutex.withLock { withContext(dispatcher) { translationCache.fetchSnapshot(jobId) } }
                ?: throw IllegalStateException("Lao speech job unavailable")
            if (job.state == SpeechJobState.EXPIRED || job.state == SpeechJobState.REVOKED) {
                throw IllegalStateException("Lao speech job ended")
            }
            val wanted = job.segments.map { it as LaoSpeechJobSegment }.filter { segmentIndex == null || it.index == segmentIndex }
            if (wanted.isNotEmpty() && wanted.all { it.state == SegmentState.READY }) return job
            delay(delayMillis)
        }
        throw IllegalStateException("Lao speech job not ready")
    }

    /** The Lao speech of a request (one segment when index is given), each segment as it is stored for the owner. */
    fun playRequest(ownerId: String, requestId: String, index: Int?): Flow<PlaybackAsset> = flow {
        val job = mutex.withLock { withContext(dispatcher) { translationCache.requestJob(requestId, index) } }
            ?: throw IllegalStateException("Lao speech job unavailable")
        emitAll(streamSpeechAudio(ownerId, job.jobId, job.jobId, index))
    }

    /** The Lao speech of a history entry: its known job, else a new one. */
    fun playHistory(ownerId: String, historyId: String, index: Int?): Flow<PlaybackAsset> = flow {
        val jobId = historyJobs[Pair2(ownerId, historyId)]
            ?: mutex.withLock { withContext(dispatcher) { translationCache.lookupHistoryJob(historyId) } }
            ?: mutex.withLock { withContext(dispatcher) { translationCache.requestHistoryJob(historyId, index) } }?.jobId
            ?: throw IllegalStateException("Lao speech job unavailable")
        emitAll(streamSpeechAudio(ownerId, jobId, jobId, index))
    }

    /** Downloads and stores the segments not yet stored of the owner's known jobs. */
    suspend fun prefetch(ownerId: String) {
        for ((key, job) in pendingRequests.entries.toList()) {
            if (key.first != ownerId) continue
            for (segment in job.segments.map { it as LaoSpeechJobSegment }) {
                if (segment.state == SegmentState.READY) fetchVerifiedSegment(ownerId, job.jobId, segment) {}
            }
        }
    }

    /** The speech job known for a history entry of the owner. */
    fun historyJob(ownerId: String, historyId: String): String? = historyJobs[Pair2(ownerId, historyId)]
}
