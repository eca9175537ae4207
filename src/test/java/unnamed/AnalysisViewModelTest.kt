/*
 * Drives AnalysisViewModel through its uiState and analysisState flows against TestBackend, after
 * translating a sentence whose first word appears twice. The model runs on a Default-dispatcher
 * scope that is cancelled after each test. Its policy lambda reads newWorkAllowed every time it is
 * called. Tests wait on the flows with a 10-second timeout rather than sleeping: first for the
 * Ready list of words, then for the state a word's retry leaves behind.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.translation.LexicalAnalysisClient
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A translation's word analysis panel (AnalysisViewModel) against the server stand-in: the words, and a word's retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalysisViewModelTest : SignedInFixture(true) {
    private val scope = CoroutineScope(Dispatchers.Default)
    private val text = "ສະບາຍດີ ເພື່ອນ, ສະບາຍດີ"
    private lateinit var requestId: String
    /**
     * Read by the view model's policy lambda; the second test turns it off before starting a
     * retry.
     */
    private var newWorkAllowed = true

    @Before
    fun start() {
        requestId = UUID.randomUUID().toString()
        TestBackend.translate(client, text, requestId)
    }

    @After
    fun stop() {
        scope.cancel()
    }

    private fun viewModel(): AnalysisViewModel {
        val blobs = TestBackend.blobs()
        // SharedHelper's first is the lexical client, built over fresh blobs with an account that
        // always reads acct.
        val retry = SharedHelper()
        retry.first = LexicalAnalysisClient(ApiService(client, 0), TranscriptCache(blobs, 1), object : AccountAuthFlow { override val value: String? = "acct" })
        retry.second = listOf(10L, 10L)
        return AnalysisViewModel(retry, scope) { newWorkAllowed }
    }

    /**
     * Waits up to 10 s for the first uiState that matches; a timeout fails the test.
     */
    private fun AnalysisViewModel.await(done: (AnalysisUiState) -> Boolean) = runBlocking { withTimeout(10_000) { uiState.first(done) } }

    @Test
    fun theWordsShowAndAnAnalysedWordStaysWhileAnotherIsRetried() {
        val model = viewModel()
        model.requestAnalysis(requestId, text)
        val ready = model.await { it is AnalysisUiState.Ready }.step!!
        assertEquals(listOf("ສະບາຍດີ", "ເພື່ອນ"), ready.candidates.map { it.record.surface })
        // Every word starts out selected.
        assertTrue(ready.candidates.all { it.selected })
        // The snapshot's hash equals LegalAnalysisRules.textKey for the same text.
        assertEquals(LegalAnalysisRules.textKey(text), ready.snapshot.sourceHash)
        // The retry of word a2 answers pending with no words: the words already analysed are carried over.
        model.startLoad("a2")
        val retried = model.await { it is AnalysisUiState.Loading && it.step != null && it.step!!.snapshot.status == LoadStatus.PENDING }.step!!
        // Both word ids remain in the pending snapshot.
        assertEquals(listOf("a1", "a2"), retried.snapshot.segments.map { it.analysisId })
        // The retry ends not busy and with its operation kept.
        runBlocking { withTimeout(10_000) { model.analysisState.first { !it.busy && it.operation != null } } }
    }

    @Test
    fun aRetryWaitsWhileTheUpdatePolicyBlocksNewWork() {
        val model = viewModel()
        model.requestAnalysis(requestId, text)
        model.await { it is AnalysisUiState.Ready }
        newWorkAllowed = false
        model.startLoad("a2")
        // The blocked retry ends not busy, with the INCOMPLETE message.
        runBlocking { withTimeout(10_000) { model.analysisState.first { !it.busy && it.message == FailureInfo.INCOMPLETE } } }
        // The words already shown stay Ready.
        assertTrue(model.uiState.value is AnalysisUiState.Ready)
        // No retry-missing call reached the server.
        assertTrue(server.log.none { it.contains("retry-missing") })
    }
}
