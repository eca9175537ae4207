package unnamed

import cn.brisarel.mobile.feature.translation.LexicalAnalysisClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A translation's word analysis as AnalysisViewModel.requestAnalysis launches it: the annotated analysis of
 * [documentId] (the translation's request id) for [query] (its text), fetched again after each of the retry
 * delays while the server still works on it; each answer is shown, a failure too, and the request is kept for
 * retrying a word. Then the stored retry operation is read. Nothing is written once a newer request started.
 */
class LegalAnalysisScreenKt5(
    private val viewModel: AnalysisViewModel,
    private val documentId: String,
    private val requestVersion: Long,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.service.target as LexicalAnalysisClient
        @Suppress("UNCHECKED_CAST")
        val delays = viewModel.service.second as List<Long>
        try {
            var attempt = 0
            while (true) {
                val analysis = client.fetchAnnotatedAnalysis(documentId)
                if (viewModel.version != requestVersion) return
                viewModel.pendingRequest = th5(AnalysisRequest(documentId, analysis.retryable), query)
                AnalysisViewModel.emitResult(viewModel, LegalAnalysisRules.withSnapshot(query, analysis))
                if (analysis.status != LoadStatus.PENDING || attempt >= delays.size) break
                delay(delays[attempt++])
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (viewModel.version != requestVersion) return
            AnalysisViewModel.emitFailure(viewModel, e)
        }
        viewModel.fetch(documentId, requestVersion, null)
    }
}
