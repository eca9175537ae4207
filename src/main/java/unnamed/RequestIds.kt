package unnamed

private val CANONICAL_UUID_V4 = Regex("[0-9a-f]{8}-[0-9a-f]{4}-4[0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}")

/** A request id is a random UUID (version 4, IETF variant) written canonically, in lower case. */
fun isValidRequestId(id: String): Boolean = CANONICAL_UUID_V4.matches(id)
