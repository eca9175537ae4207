package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The legal analysis calls of one signed-in account, as the legal analysis controller (SessionManager3) forwards them
 * to the session of the account signed in now; the connector AppBootstrap hands the controller builds one per account.
 * The results are the requests' outcomes (a SessionFailure when a call can't run).
 */
interface SessionApi {
    suspend fun login(accountId: String, secret: String)

    suspend fun logout(accountId: String)

    suspend fun sendAuthenticated(accountId: String, request: AuthRequest): Any?

    suspend fun register(accountId: String, secret: String): Any?

    suspend fun updateProfile(accountId: String, value: String): Any?

    suspend fun deleteProfile(accountId: String, value: String): Any?
}

/** The controller's session of one account: the account's user id, its task account, the scope its calls run in, the calls. */
class LegalSession(
    val account: String,
    val taskAccount: LegalTaskAccount,
    val scope: CoroutineScope,
    val request: SessionApi,
)

/** What starts a run of a legal request: the user on the page, or the background work. */
enum class AuthRequest { MANUAL, BACKGROUND }

/** A legal request's outcome when a call can't run: its id, its status, whether it needs analysis, its result and the code shown. */
class SessionFailure(
    val sessionId: String,
    val status: MutableErrorCode,
    val needsAnalysis: Boolean,
    val result: Any?,
    val failureCode: String?,
)

/** The status of a legal request's outcome that the controller gives itself: no account is signed in. */
enum class MutableErrorCode { AUTHENTICATION_REQUIRED }
