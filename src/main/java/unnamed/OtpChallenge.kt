package unnamed

/**
 * A one-time code sent to a phone: the challenge the code answers, how long the code stays valid,
 * and how long until another may be requested.
 */
data class OtpChallenge(val challengeId: String, val expiresInSeconds: Int, val resendAfterSeconds: Int)
