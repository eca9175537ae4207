package unnamed

/** The legal task client's failures: a response that doesn't read as the task asked for. */
object LegalErrors {
    @JvmStatic
    fun invalidResponse(message: String): Nothing = throw MismatchException(message)
}
