package unnamed

/** One row of audio_transcription_tasks; language is its language_mode and uploadSource its purpose. */
data class AudioTranscriptionTask(
    val requestId: String,
    val ownerIdHash: String,
    val jobId: String?,
    val language: String,
    val uploadSource: String,
    val phase: String,
    val uploadAttempts: Int,
    val assetId: String?,
    val resultBlobName: String?,
    val pollStartedAtEpochMillis: Long?,
    val createdAtEpochMillis: Long,
    val updatedAtEpochMillis: Long,
    val expiresAtEpochMillis: Long,
    val terminalAtEpochMillis: Long?,
    val safeErrorCode: String?
)
