package unnamed

/**
 * How a recording began: its session id, the transcription request it will become, its owner and
 * its language tag (zh-CN or lo-LA).
 */
data class RecordingStart(
    val id: String,
    val requestId: String,
    val ownerIdHash: String,
    val language: String,
)
