package unnamed

/**
 * A feature client's own call: its path, the token it carries (the Idempotency-Key of a POST, the
 * bearer ticket of a download), a JSON body (none sends `{}`) and ResourceFetcher's mode (0: the
 * body with its type, length and digest, as ApiService.download fetches it).
 */
class DownloadRequest(
    val path: String,
    val token: String?,
    val body: String? = null,
    val mode: Int = 0,
)
