package unnamed

/** The state of a server audio transcription job. */
enum class JobStatus { QUEUED, RUNNING, COMPLETED, FAILED, CANCELLED }

/**
 * An audio transcription job as the server reports it, with its checked fields: jobId and status
 * are null when the server sent a bad id or an unknown status.
 */
data class TranscriptResult(
    val jobId: String?,
    val status: JobStatus?,
    val transcript: String?,
    val detectedLanguage: String?,
    val confidence: Double?,
    val warning: String?,
    val durationMillis: Long?,
    val usage: AudioSpeechUsage,
)
