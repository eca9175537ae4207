package unnamed

/** One JSON mutation as a feature client describes it for [ApiService.requestJson]. */
class ApiRequest(
    val method: String,
    val path: String,
    val body: String,
    val params: Map<String, String>,
    val idempotencyKey: String?,
)
