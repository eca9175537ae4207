package unnamed

import cn.brisarel.mobile.feature.translation.LexicalAnalysisClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The retry of one word's missing analysis as AnalysisViewModel.startLoad launches it (new work: only while the
 * update policy allows it): the server analyses word [recordId] of [documentId] again, and the answer is shown
 * as [query]'s step. A failure is shown as the error its kind gives; then the stored retry operation is read and
 * the retry stops loading. Nothing is written once a newer request started.
 */
class LexicalAnalysisRetryCoroutine(
    private val recordId: String,
    private val viewModel: AnalysisViewModel,
    private val documentId: String,
    private val query: String,
    private val requestVersion: Long,
    private val spans: List<LexicalOccurrence>?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val step = viewModel.currentAnalysis
        var failure: FailureInfo? = null
        if (viewModel.database.invoke() != true) {
            failure = FailureInfo.INCOMPLETE
            if (step != null) AnalysisViewModel.emitResult(viewModel, step)
        } else {
            try {
                val analysis = (viewModel.service.target as LexicalAnalysisClient).fetchAnnotatedResult(documentId, recordId)
                if (viewModel.version != requestVersion) return
                AnalysisViewModel.emitResult(viewModel, LegalAnalysisRules.withSnapshot(query, analysis))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (viewModel.version != requestVersion) return
                failure = AnalysisViewModel.classifyError(viewModel, e)
                AnalysisViewModel.emitFailure(viewModel, e)
            }
        }
        viewModel.fetch(documentId, requestVersion, failure)
        if (viewModel.version == requestVersion) {
            viewModel.analysisState.value = LexicalRetryUiState.copy(viewModel.analysisState.value, null, false, null, 5)
        }
    }
}
