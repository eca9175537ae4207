package unnamed

/*
 * The login screen's pieces that SuspendingAction kind 4 reads (they are in no other file): the screen's state with what
 * it waits on after a sign-in step (LoginState: a session to take over, TokenPending, or an email to confirm,
 * EmailPending), and the session state that hands the email to confirm to the form.
 */

/** The login screen's state: what it waits on, if anything. */
class LoginUiState(@JvmField val loginState: LoginState?)

/** A session the login screen takes over (AuthSessionManager.dispatchAction). */
class TokenPending(@JvmField val token: AuthSession) : LoginState

/** The email to confirm, set on the sign-in form ([kind] 0). */
data class SetEmailAction(@JvmField val kind: Int, @JvmField val email: String) : UiEvent
