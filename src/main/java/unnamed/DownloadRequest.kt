package unnamed

/**
 * A feature client's own call: its path, the token it carries (the Idempotency-Key of a POST, the
 * download ticket of a GET), a JSON body (none sends `{}`) and the most bytes read (0: no cap of
 * its own).
 */
class DownloadRequest(
    val path: String,
    val token: String?,
    val body: String? = null,
    val limit: Int = 0,
)
