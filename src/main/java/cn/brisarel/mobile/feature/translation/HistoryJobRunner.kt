package cn.brisarel.mobile.feature.translation

/**
 * Runs one Lao speech job of a history entry for HistorySpeechWorker: by its job id, or by the
 * creation intent that will make the job.
 */
interface HistoryJobRunner {
    suspend fun runJob(ownerHash: String, id: String, isCreationIntent: Boolean): HistoryJobRunOutcome
}

enum class HistoryJobRunOutcome { SUCCESS, RETRY }
