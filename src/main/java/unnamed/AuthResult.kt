package unnamed

/**
 * What a sign-in or session restore gives: the signed-in account, or no session (signed out, or an
 * account that is not a plain user).
 */
sealed class AuthResult {
    data class Success(@JvmField val identity: IdentityInfo) : AuthResult()

    object Unauthorized : AuthResult()
}

/** The session client's name for a signed-in result. */
typealias SuccessResult = AuthResult.Success

/** The session client's name for a result without a session. */
typealias SignedOutResult = AuthResult.Unauthorized
