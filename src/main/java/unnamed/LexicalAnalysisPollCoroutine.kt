package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.takeWhile

/**
 * A translation's word analysis as AnalysisViewModel.requestAnalysis launches it: the first commit's
 * pollLexicalAnalysis of [documentId] (the translation's request id) for [query] (its text), fetched again after
 * each of the retry delays while the server still works on it (still pending after the last, it fails); each answer
 * is shown, a failure too, and the request is kept for retrying a word. Then the stored retry operation is read.
 * Nothing is written once a newer request started.
 */
class LexicalAnalysisPollCoroutine(
    private val viewModel: AnalysisViewModel,
    private val documentId: String,
    private val requestVersion: Long,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.pollLexicalAnalysis(query, documentId)
                .takeWhile { viewModel.version == requestVersion }
                .collect { step ->
                    viewModel.pendingRequest = th5(AnalysisRequest(documentId, step.analysis.retryable), query)
                    AnalysisViewModel.emitResult(viewModel, step)
                }
            if (viewModel.version != requestVersion) return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (viewModel.version != requestVersion) return
            AnalysisViewModel.emitFailure(viewModel, e)
        }
        viewModel.fetch(documentId, requestVersion, null)
    }
}
