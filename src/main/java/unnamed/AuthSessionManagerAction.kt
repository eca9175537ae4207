package unnamed

import kotlin.coroutines.Continuation

/**
 * The launched block of ActionDispatcher4 kinds 12 and 13, the login screen's email requests: kind 1 resends the
 * verification email (AuthSessionManager.resendVerification), kind 0 asks for a password reset
 * (AuthSessionManager.requestPasswordReset). Each forwards to the manager's body, which runs the request itself.
 */
class AuthSessionManagerAction(
    @JvmField val manager: AuthSessionManager,
    @JvmField val email: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (kind == 1) manager.resendVerification(email) else manager.requestPasswordReset(email)
        return Unit
    }
}
