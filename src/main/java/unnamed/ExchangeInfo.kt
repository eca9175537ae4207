package unnamed

/** What is known of the HTTP exchange behind a failure. */
data class ExchangeInfo(@JvmField val retryable: Boolean = false, @JvmField val statusCode: Int = 0)
