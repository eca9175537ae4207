package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.io.IOException as NetworkException
import unnamed.Identifier as LoginRequest

/**
 * Gets a generation number; results arrive only while it still matches session.generation.
 */
internal suspend fun signInWithToken(session: AuthSessionManager, request: LoginRequest, token: String, generation: Long, rollbackOnSuccessCallbackFailure: Boolean) {
    val result = runCatching { session.auth.loginWithPhone(request, token) }
    result.getOrNull()?.let { authResult ->
        // Results of superseded attempts are ignored
        if (generation != session.generation) return@let
        if (authResult is AuthResult.Success) {
            // Without the rollback the callback runs here, and any exception it throws is swallowed,
            // so sign-in continues to the steps below; with it, the refresh runs the callback.
            if (!rollbackOnSuccessCallbackFailure) runCatching { session.loggedOut?.invoke(authResult.identity) }
            if (rollbackOnSuccessCallbackFailure) {
                val callback = session.loggedOut
                if (callback != null) {
                    val refreshGeneration = session.generation
                    session.authState.value = session.authState.value.copy(refreshing = true, error = null)
                    // UNDISPATCHED runs the refresh at once, up to its first suspension, before
                    // this function returns.
                    session.refreshJob = session.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        refreshAfterSignIn(refreshGeneration, session, authResult.identity, callback, request, token)
                    }
                    // The refresh path owns the state from here, so SignedIn is not set and
                    // biometric data is not cleared.
                    return@let
                }
            }
            session.clearBiometric()
        }
        session.sessionState.value = when (authResult) {
            is AuthResult.Success -> SignedInState(authResult.identity)
            AuthResult.Unauthorized -> SessionFailed("session_expired")
        }
    }
    val error = result.exceptionOrNull()
    // Failures of a superseded attempt are dropped, like its successes.
    if (error != null && generation == session.generation) {
        session.sessionState.value = if (error is NetworkException) {
            // Only an email request carries a value here; other request kinds get an empty string.
            SessionOffline((request as? EmailAddress)?.value.orEmpty())
        } else {
            AuthSessionManager.mapError(error)
        }
    }
}

/**
 * The refresh after a sign-in whose callback must hold: the session is read again and, while no newer
 * session step has begun, the callback gets the account and it is signed in; otherwise it is signed out.
 */
internal suspend fun refreshAfterSignIn(
    generation: Long,
    session: AuthSessionManager,
    identity: IdentityInfo,
    callback: (IdentityInfo) -> Unit,
    request: LoginRequest,
    token: String,
) {
    val result = runCatching { session.auth.api.getSession() }
    if (generation != session.generation) return
    session.authState.value = session.authState.value.copy(refreshing = false)
    val current = result.getOrNull()
    if (current is AuthResult.Success && current.identity.userId == identity.userId && runCatching { callback(current.identity) }.isSuccess) {
        session.sessionState.value = SignedInState(current.identity)
    } else {
        runCatching { session.auth.logout() }
        session.sessionState.value = result.exceptionOrNull()?.let { AuthSessionManager.mapError(it) } ?: SessionFailed("session_expired")
    }
}
