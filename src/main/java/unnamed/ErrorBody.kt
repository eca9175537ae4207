package unnamed

/** The parts of an error response that the screens use: the server's retry delay in seconds. */
class ErrorBody(@JvmField val retryAfter: Int?, @JvmField val ipFamily: Boolean) {
    companion object {
        @JvmStatic
        fun of(ipFamily: Boolean, retryAfterSecs: Int?): ErrorBody = ErrorBody(retryAfterSecs, ipFamily)
    }
}
