/*
 * Exercises LaoSpeechClient end to end. Each test first translates two Lao lines through
 * TestBackend and keeps the request id and the saved history id. The client reads the capability
 * and the Lao segments, asks for a speech job, downloads and checks segment audio, and
 * acknowledges or retries the job. Download tickets belong to one job attempt, and downloads are
 * checked against the segment's sha256; two of the tests probe these rules. History entries have
 * their own job lookup, which is tested last.
 */
package cn.brisarel.mobile.feature.translation

import android.app.Application
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.ApiService
import unnamed.CapabilityState
import unnamed.HistorySaved
import unnamed.InvalidResponseException
import unnamed.LaoSpeechJobSegment
import unnamed.ServerErrorCode
import unnamed.SignedInFixture
import unnamed.SpeechJobState
import unnamed.TestBackend

/** Lao speech of a translation (the server side) through the app's own client, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaoSpeechClientTest : SignedInFixture(true) {
    private lateinit var speech: LaoSpeechClient
    private lateinit var requestId: String
    private var historyId: String? = null

    @Before
    fun start() {
        val api = ApiService(client, 4)
        requestId = UUID.randomUUID().toString()
        // The newline splits the text into two Lao segments, read back in the first test.
        val task = TestBackend.translate(client, "ສະບາຍດີ\nຂອບໃຈ ຫຼາຍໆ", requestId)
        // The translation must have been saved to history; otherwise the cast fails the setup.
        historyId = (task!!.historyState as HistorySaved).historyId
        speech = LaoSpeechClient(api, 6)
    }

    @Test
    fun theLaoLinesOfATranslationAreSpokenAndDownloaded() {
        val capability = runBlocking { speech.fetchCapability() }!!
        assertEquals(CapabilityState.AVAILABLE, capability.state)
        val segments = runBlocking { speech.fetchSegments(requestId) }!!
        assertEquals(listOf("ສະບາຍດີ", "ຂອບໃຈ ຫຼາຍໆ"), segments.map { it.text })
        // Asking for segment 1 alone leaves the job partly ready; asking again with null reuses
        // the same job id and completes it.
        val first = runBlocking { speech.requestJob(requestId, 1) }!!
        assertEquals(SpeechJobState.PARTIALLY_READY, first.state)
        val job = runBlocking { speech.requestJob(requestId, null) }!!
        assertEquals(first.jobId, job.jobId)
        assertEquals(SpeechJobState.READY, job.state)
        val segment = job.segments[1] as LaoSpeechJobSegment
        val audio = runBlocking { speech.fetchAudio(job.jobId, segment) }!!
        assertEquals(1, audio.index)
        assertEquals(segment.durationMillis, audio.durationMillis)
        // The download starts with an ID3 tag and also contains the segment's text, which shows it
        // is segment 1's audio.
        assertArrayEquals("ID3".toByteArray(), audio.bytes.copyOf(3))
        assertTrue(String(audio.bytes, Charsets.UTF_8).contains("ຂອບໃຈ ຫຼາຍໆ"))
        assertEquals(SpeechJobState.ACKNOWLEDGED, runBlocking { speech.acknowledgeJob(job.jobId) }!!.state)
    }

    @Test
    fun aRetriedJobRefusesTheOldDownloadTicket() {
        val job = runBlocking { speech.requestJob(requestId, null) }!!
        val stale = job.segments[0] as LaoSpeechJobSegment
        // retryJob issues new download tickets for the same segments.
        val renewed = runBlocking { speech.retryJob(job.jobId) }!!.segments[0] as LaoSpeechJobSegment
        val refused = runCatching { runBlocking { speech.fetchAudio(job.jobId, stale) } }.exceptionOrNull()
        // The ticket from before the retry is refused with download_ticket_invalid.
        assertEquals(ServerErrorCode("download_ticket_invalid"), (refused as ApiException).error)
        // The new ticket serves the same audio: its digest equals the sha256 the old segment
        // listed.
        assertEquals(stale.sha256, runBlocking { speech.fetchAudio(job.jobId, renewed) }!!.digest)
    }

    @Test
    fun audioThatIsNotTheJobsSegmentIsRefused() {
        val job = runBlocking { speech.requestJob(requestId, null) }!!
        val first = job.segments[0] as LaoSpeechJobSegment
        val second = job.segments[1] as LaoSpeechJobSegment
        // Segment 0's ticket paired with segment 1's sha256; the client checks the download
        // against that digest and throws InvalidResponseException.
        val swapped = LaoSpeechJobSegment(first.index, first.state, first.byteLength, first.durationMillis, second.sha256, first.downloadTicket)
        val refused = runCatching { runBlocking { speech.fetchAudio(job.jobId, swapped) } }.exceptionOrNull()
        assertTrue(refused is InvalidResponseException)
    }

    @Test
    fun aHistoryEntryFindsTheSpeechJobMadeForIt() {
        val history = historyId!!
        // No job exists for the history entry until one is requested.
        assertNull(runBlocking { speech.lookupHistoryJob(history) })
        val job = runBlocking { speech.requestHistoryJob(history, 0) }!!
        assertEquals(history, job.historyId)
        assertEquals(job.jobId, runBlocking { speech.lookupHistoryJob(history) })
        // The same request through a client built with 2 instead of 6 yields null.
        assertNull(runBlocking { LaoSpeechClient(ApiService(client, 4), 2).requestHistoryJob(history, 0) })
    }
}
