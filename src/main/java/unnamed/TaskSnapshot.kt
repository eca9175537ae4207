package unnamed

/** A transcription task as AudioTaskManager reports it. */
data class TaskSnapshot(
    val requestId: String,
    val ownerIdHash: String,
    val jobId: String?,
    val language: TextLanguage,
    val phase: TaskStatus,
    val uploadAttempts: Int,
    val pollStartedAtEpochMillis: Long?,
    val createdAtEpochMillis: Long,
    val updatedAtEpochMillis: Long,
    val expiresAtEpochMillis: Long,
    val safeErrorCode: String?,
) {
    /** The phase, under the name the worker reads. */
    val status: TaskStatus get() = phase
}
