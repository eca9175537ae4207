package unnamed

/** The server answered about another request, job or history entry than the one asked for. */
class MismatchException(message: String) : IllegalStateException(message)

/** The server's answer breaks its contract (media type, length, digest). */
class InvalidResponseException(message: String = "Invalid response") : IllegalStateException(message)

/**
 * A stored operation belongs to another call than this one (a retry of another segment); for the legal workbench, the
 * references the server reports as conflicting with the draft.
 */
class ConflictException(val conflicts: List<String> = emptyList()) : IllegalStateException("Conflicting stored operation")
