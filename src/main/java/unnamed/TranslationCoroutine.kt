/*
 * Wraps two polling loops in cold flows that fetch, emit and then stop once the status is final.
 * Waits are taken from pollDelaysMs in order, so there are at most its size plus one fetches
 * before a timeout exception.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AnalysisViewModel as LexicalAnalysisPoller
import unnamed.LoadStatus as LexicalAnalysisStatus
import unnamed.OcrStep as LexicalAnalysisResult

// Emits each analysis result and keeps polling while it is still pending.
fun LexicalAnalysisPoller.pollLexicalAnalysis(
    key: String,
    text: String,
): Flow<LexicalAnalysisResult> = flow {
    var attempt = 0
    while (true) {
        val result = toLexicalAnalysisResult(key, client.fetchAnnotatedAnalysis(text))
        emit(result)
        if (result.analysis.status != LexicalAnalysisStatus.PENDING) return@flow
        // With two delays, attempts 0 and 1 wait, and a third result that is still pending throws.
        if (attempt >= pollDelaysMs.size) {
            throw LexicalAnalysisTimeoutException("Lexical analysis polling timed out")
        }
        delay(pollDelaysMs[attempt])
        attempt++
    }
}

// Emits each fetched task and keeps polling until its status is terminal.
fun TranslationRecoveryManager.recoverTranslation(
    taskId: String,
): Flow<TranslationTask> = flow {
    // Rejects an id that does not come back unchanged from UUID parsing, for example in uppercase;
    // unparseable ids throw.
    require(UUID.fromString(taskId).toString() == taskId)
    var attempt = 0
    while (true) {
        // Metadata is read again on every attempt, so if it disappears mid-poll the flow fails.
        val metadata = checkNotNull(metadataStore.findMetadata(taskId)) { "Translation metadata is missing" }
        require(metadata.requestId == taskId) { "Translation metadata identity mismatch" }
        val task = apiClient.fetchTranslationTask(taskId)
        checkSharedHelper(task, taskId, metadata.usesTextModel)
        retryAsync(task, metadata.tier, metadata.readCount)
        emit(task)
        if (isTerminalStatus(task.status)) return@flow
        if (attempt >= pollDelaysMs.size) {
            throw TranslationRecoveryTimeoutException("Translation recovery timed out")
        }
        delay(pollDelaysMs[attempt])
        attempt++
    }
}
