package unnamed

import cn.brisarel.mobile.core.model.ModelTier

/** A word analysis still pending after the last of the poll's delays (pollLexicalAnalysis). */
class LexicalAnalysisTimeoutException(message: String) : Exception(message)

/** A translation task not ended after the last of the poll's delays (recoverTranslation). */
class TranslationRecoveryTimeoutException(message: String) : Exception(message)

/**
 * What recoverTranslation (TranslationCoroutine.kt) reads while it follows a stored translation task: the task's
 * stored metadata, its reads, the checks between them and the poll's delays. No file implements it or calls that flow.
 */
interface TranslationRecoveryManager {
    val metadataStore: TranslationMetadataStore
    val apiClient: TranslationTaskReader
    val pollDelaysMs: List<Long>

    fun checkSharedHelper(task: TranslationTask, taskId: String, usesTextModel: Boolean)

    suspend fun retryAsync(task: TranslationTask, tier: ModelTier?, readCount: Int)

    fun isTerminalStatus(status: CloudTaskState): Boolean
}

interface TranslationMetadataStore {
    suspend fun findMetadata(taskId: String): TranslationRecoveryMetadata?
}

interface TranslationRecoveryMetadata {
    val requestId: String
    val usesTextModel: Boolean
    val tier: ModelTier?
    val readCount: Int
}

interface TranslationTaskReader {
    suspend fun fetchTranslationTask(requestId: String): TranslationTask
}
