package unnamed

/**
 * A device enrollment accepted by the server: the grant that registration must carry, how long it
 * lasts, and the server's risk verdict.
 */
data class EnrollmentResult(val registrationGrant: String, val registrationGrantExpiresInSeconds: Int, val riskOutcome: String)
