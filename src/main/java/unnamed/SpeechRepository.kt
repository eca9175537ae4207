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
import unnamed.PlaybackSource as TranslationMode
import unnamed.ServerErrorCode as ApiErrorCode

/**
 * Fetches, verifies and stores Lao speech audio per session; all store and client calls run on the
 * dispatcher while holding a single mutex.
 */
class SpeechRepository(
    private val translationCache: LaoSpeechClient,
    private val audioStore: AudioStore,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mode: TranslationMode = TranslationMode.TRANSLATION,
    private val lookupSource: PrivacyPreferences? = null
) {
    private val requestCounters = ConcurrentHashMap<String, AtomicLong>()
    private val delayMillis = 750L
    private val mutex = Mutex()
    private val segmentMap = ConcurrentHashMap<String, SpeechJobSnapshot>()
    private val limit = 300
    private val inFlight = ConcurrentHashMap<String, AtomicLong>()
    private val pendingRequests = ConcurrentHashMap<NavigationAction, SpeechJobSnapshot>()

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

    private suspend fun fetchVerifiedSegment(
        sessionId: String,
        text: String,
        segment: LaoSpeechJobSegment,
        onProgress: () -> Unit
    ): SpeechAudio {
        val key = buildCacheKey(segment.index, text)
        val entry = mutex.withLock {
            withContext(dispatcher) { getVerifiedAudio(sessionId, text, segment, onProgress) }
        }
        if (entry != null) return entry

        // A stale download ticket is retried once with the segment of a freshly loaded job.
        val verified = try {
            translationCache.fetchVerifiedAudio(text, segment)
        } catch (e: ApiException) {
            if (e.error != ApiErrorCode("download_ticket_invalid")) throw e
            // If the reloaded job has no segment at this index, the original ticket error is
            // rethrown.
            val refreshed = translationCache.fetchJob(text).segments.getOrNull(segment.index) ?: throw e
            translationCache.fetchVerifiedAudio(text, refreshed)
        }
        // Also guards the retried path, where the segment comes from a different job load.
        check(verified.index == segment.index) { "Mismatched verified Lao audio segment" }

        try {
            mutex.withLock {
                withContext(dispatcher) {
                    onProgress()
                    audioStore.writeAsset(sessionId, key, verified)
                }
            }
        } catch (e: Exception) {
            // Catching Exception also covers cancellation raised by onProgress, so a partly
            // written asset is removed either way.
            withContext(dispatcher) { audioStore.deleteAsset(sessionId, key) }
            throw e
        }
        return SpeechAudio(segment.index, SpeechAssetKey(segment.index, sessionId, key), verified.durationMillis)
    }

    private fun getVerifiedAudio(
        sessionId: String,
        text: String,
        segment: LaoSpeechJobSegment,
        onProgress: () -> Unit
    ): SpeechAudio? {
        val key = buildCacheKey(segment.index, text)
        // A segment with no byte length or duration never validates, so any stored asset for its
        // key is deleted.
        val expected = segment.byteLength?.toLong()
        val expectedDuration = segment.durationMillis
        onProgress()
        // Only generated speech whose size, duration and SHA-256 digest match the segment is reused;
        // any other stored asset for the key is deleted.
        val entry = try {
            val asset = audioStore.findAsset(sessionId, key)
            if (asset == null) {
                null
            } else {
                var valid = false
                if (asset.source == AudioSource.GENERATED_SPEECH && expected != null &&
                    asset.sizeBytes == expected && expectedDuration != null &&
                    asset.durationMillis == expectedDuration
                ) {
                    valid = audioStore.openAsset(sessionId, key).use { input ->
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
                    audioStore.deleteAsset(sessionId, key)
                }
                if (valid) asset else null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            audioStore.deleteAsset(sessionId, key)
            null
        }
        return entry?.let { SpeechAudio(segment.index, SpeechAssetKey(segment.index, sessionId, key), it.durationMillis) }
    }

    private suspend fun storeSpeechJob(sessionId: String, job: SpeechJobSnapshot, onProgress: () -> Unit) {
        // Jobs without an id are not saved.
        val speechJobId = job.speechJobId ?: return
        mutex.withLock {
            withContext(dispatcher) {
                onProgress()
                audioStore.saveJob(sessionId, speechJobId, job)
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
        if (lookupSource == null || job.speechJobId == null || segmentIndex != null ||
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
        if (preferences == null || mode != TranslationMode.TRANSLATION || job.speechJobId == null ||
            segmentIndex != null
        ) {
            return
        }
        mutex.withLock {
            withContext(dispatcher) {
                onProgress()
                preferences.saveJob(sessionId, job)
            }
        }
    }

    suspend fun enqueueTranslation(sessionId: String, text: String) {
        recentTokens.add(Pair2(sessionId, text))
        // Matches either the action's job id or the snapshot's own speech job id.
        val removed = pendingRequests.entries.filter { (key, job) ->
            key.sessionId == sessionId && (key.jobId == text || job.speechJobId == text)
        }
        for ((key, job) in removed) {
            // The two-argument remove skips entries that were replaced since the filter ran.
            pendingRequests.remove(key, job)
        }
        mutex.withLock {
            withContext(dispatcher) { audioStore.deleteJob(sessionId, text, removed.map { it.value }) }
        }
    }

    suspend fun cancelTranslations(sessionId: String) {
        val ctr = requestCounters.getOrPut(sessionId) { AtomicLong(0) }
        ctr.incrementAndGet()
        val iter = pendingRequests.keys.iterator()
        while (iter.hasNext()) {
            val k = iter.next()
            // Removing through the key view's iterator removes the entry from the map.
            if (k.sessionId == sessionId) iter.remove()
        }
        mutex.withLock {
            withContext(dispatcher) { translationCache.cancelSession(sessionId) }
        }
    }

    suspend fun fetchSegmentList(sessionId: String): List<Any> {
        return mutex.withLock {
            withContext(dispatcher) { translationCache.fetchSegments(sessionId) }
        }
    }

    suspend fun fetchAudioList(sessionId: String): List<Any> {
        return mutex.withLock {
            withContext(dispatcher) { translationCache.fetchAudio(sessionId) }
        }
    }

    suspend fun fetchTokenSet(sessionId: String): Set<Any> {
        val preferences = lookupSource ?: return emptySet()
        val ctr = requestCounters.getOrPut(sessionId) { AtomicLong(0) }
        // A session never cancelled uses nonce 0.
        val nonce = ctr.get()
        return mutex.withLock {
            withContext(dispatcher) { preferences.fetchSnapshot(sessionId, nonce) }
        }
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
        options: SpeechOptions? = null,
        durationMillis: Long? = null,
        onProgress: () -> Unit = {},
        useCache: Boolean = options == null,
        forceRefresh: Boolean = false
    ): Flow<SpeechAudio> = flow {
        // The flow is cold, so the nonce is read when collection starts, not when
        // streamSpeechAudio is called.
        val nonce = requestCounters.getOrPut(sessionId) { AtomicLong(0) }.get()
        val checkActive: () -> Unit = {
            onProgress()
            if (requestCounters[sessionId]?.get() != nonce) throw CancellationException()
        }
        translateAudioInternal(sessionId, jobId, checkActive) ?: return@flow
        val job = translationCache.fetchJob(jobId)
        storeSpeechJob(sessionId, job, onProgress)
        prefetchJob(sessionId, job, segmentIndex, onProgress)
        rememberJob(sessionId, job, segmentIndex, onProgress)
        for (segment in job.segments) {
            // With no segment index, every segment is emitted in the job's order.
            if (segmentIndex != null && segment.index != segmentIndex) continue
            emit(fetchVerifiedSegment(sessionId, jobId, segment, checkActive))
        }
    }
}
