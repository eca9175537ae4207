package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Gets a generation number; results arrive only while it still matches session.sessionVersion.
 */
internal suspend fun signInWithToken(session: AuthSessionManager, request: LoginRequest, token: String, generation: Long, rollbackOnSuccessCallbackFailure: Boolean) {
    val result = runCatching { session.auth.loginWithPhone(request, token) }
    result.getOrNull()?.let { authResult ->
        // Results of superseded attempts are ignored
        if (generation != session.sessionVersion) return@let
        if (authResult is AuthResult.Success) {
            // Any exception the callback throws is swallowed, so sign-in continues to the steps
            // below.
            runCatching { session.loggedOut?.invoke(authResult.config) }
            if (rollbackOnSuccessCallbackFailure) {
                val callback = session.loggedOut
                if (callback != null) {
                    val refreshGeneration = session.sessionVersion
                    session.authState.value = session.authState.value.copy(refreshing = true, error = null)
                    // UNDISPATCHED runs the refresh at once, up to its first suspension, before
                    // this function returns.
                    session.refreshJob = session.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        refreshAfterSignIn(refreshGeneration, session, authResult.config, callback, request, token)
                    }
                    // The refresh path owns the state from here, so SignedIn is not set and
                    // biometric data is not cleared.
                    return@let
                }
            }
            session.clearBiometric()
        }
        session.sessionState.value = when (authResult) {
            is AuthResult.Success -> SessionState.SignedIn(authResult.config)
            AuthResult.Unauthorized -> SessionState.NeedsLogin("session_expired")
        }
    }
    val error = result.exceptionOrNull()
    // Failures of a superseded attempt are dropped, like its successes.
    if (error != null && generation == session.sessionVersion) {
        session.sessionState.value = if (error is NetworkException) {
            // Only an email request carries a value here; other request kinds get an empty string.
            SessionState.Offline((request as? LoginRequest.Email)?.value.orEmpty())
        } else {
            session.mapError(error)
        }
    }
}
