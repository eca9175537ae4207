package unnamed

/**
 * What an API failure was, as ErrorClassifier sorts it: no network, an expired session, rate
 * limiting, a server failure, or a known server error code.
 */
sealed class ErrorCause

object NetworkError : ErrorCause()

object SessionError : ErrorCause()

/** Rate limiting (HTTP 429). */
object TimeoutError : ErrorCause()

object ServerError : ErrorCause()

data class ServerErrorCode(@JvmField val code: String) : ErrorCause()
