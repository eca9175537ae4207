/*
 * Tests LexicalAnalysisClient against TestBackend after translating a Lao sentence whose first
 * word appears twice. The first fetch of the status or of a segment's result starts a retry and
 * answers pending. That pending operation is stored in a TranscriptCache under the account id, and
 * the next fetch reads the result and removes the entry. While one retry is pending, any different
 * retry is refused with ConflictException. The Account fake can change the account between reads,
 * to check that a switch stops the retry before it is sent.
 */
package cn.brisarel.mobile.feature.translation

import android.app.Application
import java.security.MessageDigest
import java.util.HexFormat
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountAuthFlow
import unnamed.ApiService
import unnamed.ConflictException
import unnamed.SignedInFixture
import unnamed.TestBackend
import unnamed.TranscriptCache
import unnamed.LoadStatus

/** Word analysis of a translation through the app's own client, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LexicalAnalysisClientTest : SignedInFixture(true) {
    /** The retries the client starts, kept as the app graph keeps them: TranscriptCache kind 1 over the encrypted blob store. */
    private fun operations() = TranscriptCache(TestBackend.blobs(), 1)

    /**
     * Each read of value returns the next id, then keeps returning the last one: Account("acct",
     * "other") reads acct once and other ever after.
     */
    private class Account(vararg val ids: String) : AccountAuthFlow {
        var reads = 0
        override val value: String? get() = ids[minOf(reads++, ids.size - 1)]
    }

    /**
     * The first word occurs twice, so its record has two occurrences.
     */
    private val text = "ສະບາຍດີ ເພື່ອນ, ສະບາຍດີ"
    private lateinit var requestId: String

    @Before
    fun start() {
        requestId = UUID.randomUUID().toString()
        TestBackend.translate(client, text, requestId)
    }

    @Test
    fun theWordsOfATranslationAreAnalysedOnRetryAndRead() {
        val operations = operations()
        val lexical = LexicalAnalysisClient(ApiService(client, 0), operations, Account("acct"))
        val first = runBlocking { lexical.fetchLexicalStatus(requestId) }
        assertEquals(LoadStatus.PENDING, first.status)
        // The first fetch left a ready operation for acct in the cache.
        assertTrue(runBlocking { operations.loadTranscript("acct", requestId) }!!.ready)
        val second = runBlocking { lexical.fetchLexicalStatus(requestId) }
        assertEquals(LoadStatus.READY, second.status)
        // Reading the result removed the cached operation.
        assertEquals(null, runBlocking { operations.loadTranscript("acct", requestId) })
        val analysis = runBlocking { lexical.fetchAnnotatedAnalysis(requestId) }
        // sourceHash is the lowercase hex SHA-256 of the text's UTF-8 bytes.
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray())), analysis.sourceHash)
        assertEquals(listOf("ສະບາຍດີ", "ເພື່ອນ"), analysis.segments.map { it.surface })
        // Offsets count code points: 7 for the first word, 1 space, 6 for the second word, then a
        // comma and a space give 16.
        assertEquals(listOf(0, 16), analysis.segments[0].occurrences.map { it.startScalar })
    }

    @Test
    fun aSegmentRetryKeepsItsOperationUntilReadAndBlocksTheWholeRetry() {
        val operations = operations()
        val lexical = LexicalAnalysisClient(ApiService(client, 0), operations, Account("acct"))
        val pending = runBlocking { lexical.fetchAnnotatedResult(requestId, "a2") }
        assertEquals(LoadStatus.PENDING, pending.status)
        // While a2's retry is pending, both the whole-text retry and a retry of a1 are refused.
        assertTrue(runCatching { runBlocking { lexical.fetchLexicalStatus(requestId) } }.exceptionOrNull() is ConflictException)
        assertTrue(runCatching { runBlocking { lexical.fetchAnnotatedResult(requestId, "a1") } }.exceptionOrNull() is ConflictException)
        val ready = runBlocking { lexical.fetchAnnotatedResult(requestId, "a2") }
        assertEquals(LoadStatus.READY, ready.status)
        // The gloss comes back as [zh] followed by the segment's surface.
        assertEquals("[zh] ເພື່ອນ", ready.segments[1].chineseGloss)
        assertEquals(null, runBlocking { operations.loadTranscript("acct", requestId) })
        assertTrue(runCatching { runBlocking { lexical.fetchAnnotatedResult(requestId, "a01") } }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun aStartedRetryIsReadBackByTheNextClientInsteadOfResent() {
        runBlocking { LexicalAnalysisClient(ApiService(client, 0), operations(), Account("acct")).fetchLexicalStatus(requestId) }
        // Counts the /retry calls after the first client's fetch, which started the retry.
        val retries = server.log.count { it.contains("/retry") }
        // A second client, with its own TranscriptCache over TestBackend.blobs(), finds the
        // started operation and reads its result.
        val next = runBlocking { LexicalAnalysisClient(ApiService(client, 0), operations(), Account("acct")).fetchLexicalStatus(requestId) }
        assertEquals(LoadStatus.READY, next.status)
        // No further /retry call was sent.
        assertEquals(retries, server.log.count { it.contains("/retry") })
    }

    @Test
    fun anAccountSwitchStopsTheRetryBeforeItIsSent() {
        val operations = operations()
        val lexical = LexicalAnalysisClient(ApiService(client, 0), operations, Account("acct", "other"))
        // The account reads acct and then other, so the client stops with IllegalStateException.
        val failure = runCatching { runBlocking { lexical.fetchLexicalStatus(requestId) } }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        // The server never received a /retry call.
        assertFalse(server.log.any { it.contains("/retry") })
    }
}
