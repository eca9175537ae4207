package unnamed

/** The account signed in with its initial password, which must be changed before the session is given. */
class PasswordChangeRequiredException(message: String) : Exception(message)

/** The device could not create a key attested with the server's challenge. */
class KeyAttestationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
