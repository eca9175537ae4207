package unnamed

/**
 * How a recording began: its session id, the transcription request it will become, its owner, its
 * language tag (zh-CN or lo-LA) and where it runs. SessionManager holds it as its pending request.
 */
data class RecordingStart(
    val id: String,
    val requestId: String,
    val ownerIdHash: String,
    val language: String,
    val mode: SessionMode,
) {
    /** Where the session runs, under the name SessionManager reads. */
    val priority: SessionMode get() = mode

    /** The session id, under the name the recording service and its notification read. */
    val sessionId: String get() = id
}

/** A recording may start only for a request that the transcription task will accept. */
fun validateRequest(request: RecordingStart) {
    require(request.requestId.isValidUuid()) { "Invalid audio request id" }
    OwnerHashCheck.validate(request.ownerIdHash)
    require(TextLanguage.entries.any { it.code == request.language }) { "Unsupported recording language" }
}
