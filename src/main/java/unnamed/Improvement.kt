package unnamed

/**
 * The improvement consent as the server last reported it: whether it is on, and the notice it was
 * given under (version, SHA-256 and text).
 */
data class Improvement(
    val enabled: Boolean,
    val noticeVersion: String,
    val noticeSha256: String,
    val noticeText: String,
)
