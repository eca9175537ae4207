package unnamed

/**
 * A history entry's result object, kept as its raw JSON text until its kind is known.
 */
data class ContentResult(val json: String)
