package unnamed

/**
 * What an API failure was, as ErrorClassifier sorts it: no network, an expired session, rate
 * limiting, a server failure, or a known server error code.
 */
sealed class ErrorCause

data object NetworkError : ErrorCause()

data object SessionError : ErrorCause()

/** Rate limiting (HTTP 429). */
data object TimeoutError : ErrorCause()

data object ServerError : ErrorCause()

data class ServerErrorCode(@JvmField val code: String) : ErrorCause()
