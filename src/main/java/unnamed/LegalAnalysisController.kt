/*
 * Routes consent, document and requirement calls through a per-account session, and runs the
 * background legal analysis check. Each call first brings the session in line with the account
 * that accountProvider reports. It then checks the session's ownerIdHash against the caller's id
 * and runs the request in the session's own scope, waiting for the result. On an account change,
 * the old scope is cancelled, sessionOwner receives the old task account, and a new session gets
 * the next generation number. The session field is read and replaced under the instance lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AuthSessionManager as AccountSource
import unnamed.CatalogEntry as MutableErrorCode
import unnamed.LegalRequests as SessionApi
import unnamed.RefreshTrigger as AuthRequest
import unnamed.SessionGuardSource as ContextAction
import unnamed.TaskOutcome as SessionFailure

class LegalAnalysisController(
    private val scope: CoroutineScope,
    private val accountProvider: ContextAction,
    private val sessionOwner: suspend (LegalTaskAccount) -> Unit,
    private val connector: (LegalTaskAccount, CoroutineScope, () -> LegalTaskAccount?) -> SessionApi,
) : SessionApi, LegalAnalysisRunner {
    /**
     * Replaced only in refreshSession; others read it under the instance lock.
     */
    private var session: LegalSession? = null
    /**
     * Bumped on every account change, including sign-out, so each new LegalTaskAccount gets a
     * number no earlier session had.
     */
    private var generation = 0L

    override suspend fun fetchDocument(accountId: String, secret: String) {
        runWithSession(accountId) { api ->
            api.fetchDocument(accountId, secret)
        }
    }

    override suspend fun fetchWithDefault(accountId: String) {
        runWithSession(accountId) { api ->
            api.fetchWithDefault(accountId)
        }
    }

    override suspend fun checkRequirement(accountId: String, request: AuthRequest): Any? {
        // With no current account, it answers with an AUTHENTICATION_REQUIRED failure and
        // "auth_required" without touching the session.
        if (accountProvider.currentValue() == null) {
            return SessionFailure(
                accountId,
                MutableErrorCode.AUTHENTICATION_REQUIRED,
                false,
                null,
                "auth_required",
            )
        }
        // Passing null skips the owner check, so whichever session is current serves the request.
        return runWithSession(null) { api ->
            api.checkRequirement(accountId, request)
        }
    }

    override suspend fun submitConsent(accountId: String, secret: String): Any? {
        return runWithSession(accountId) { api ->
            api.submitConsent(accountId, secret)
        }
    }

    override suspend fun revokeConsent(accountId: String, value: String): Any? {
        // Proceeds only when the current account, built into a LegalAccountId, equals accountId; a
        // null account or a mismatch returns null.
        if ((accountProvider.currentValue() as String?)?.let { LegalAccountId.build(it) } != accountId) {
            return null
        }
        return runWithSession(accountId) { api ->
            api.revokeConsent(accountId, value)
        }
    }

    override suspend fun updateConsent(accountId: String, value: String): Any? {
        // Same account gate as revokeConsent.
        if ((accountProvider.currentValue() as String?)?.let { LegalAccountId.build(it) } != accountId) {
            return null
        }
        return runWithSession(accountId) { api ->
            api.updateConsent(accountId, value)
        }
    }

    /**
     * The legal analysis worker's run of one request: its check through the current session, started by the
     * background trigger. It is delivered once the task's phase is DELIVERED, and retried while the outcome
     * allows a retry; any other outcome (none, a failure for good, sign-in required) ends the work.
     */
    override suspend fun execute(requestId: String, attempt: Int): LegalAnalysisOutcome {
        // A null result, from a missing session or an owner mismatch, gives NOT_DELIVERED and
        // AnalysisCompleted.
        val outcome = checkRequirement(requestId, AuthRequest.BACKGROUND) as SessionFailure?
        val delivered = outcome?.state == MutableErrorCode.DELIVERED
        return LegalAnalysisOutcome(
            LegalAnalysisDelivery(if (delivered) DeliveryStatus.DELIVERED else DeliveryStatus.NOT_DELIVERED),
            if (outcome?.canRetry == true) AnalysisRetryRequested else AnalysisCompleted,
        )
    }

    @Synchronized
    fun getSession(): LegalTaskAccount? {
        // Yields the task account only while the session's account still matches what
        // AccountLookup reports for the provider's source; it never rebuilds the session.
        return session?.takeIf {
            it.account == AccountLookup.accountOf(accountProvider.source as AccountSource)
        }?.taskAccount
    }

    suspend fun runWithSession(
        accountId: String?,
        block: suspend (SessionApi) -> Any?,
    ): Any? {
        // Syncing first means the owner check runs against the account signed in now; the session
        // is then copied under the lock because refreshSession may replace it.
        refreshSession()
        val current = synchronized(this) { session }
        if (current == null) {
            Logger.error("Legal account unavailable")
            return null
        }
        // For example, a call carrying the id of an account signed out a moment ago fails here,
        // because the rebuilt session holds the new account's hash.
        if (accountId != null && current.taskAccount.ownerIdHash != accountId) {
            Logger.error("Legal account changed")
            return null
        }
        // Running in the session's scope ties the call to that account: once refreshSession
        // cancels the scope, the await throws CancellationException.
        val task = current.scope.async {
            block(current.request)
        }
        return try {
            task.await()
        } finally {
            // Cancels the deferred on every exit, including the caller's own cancellation, so the
            // block never outlives its caller.
            task.cancel()
        }
    }

    // Rebuilds the per-account session whenever the signed-in account changes.
    @Synchronized
    fun refreshSession() {
        val account = accountProvider.currentValue() as String?
        if (account == session?.account) return
        // The field is cleared and the old scope cancelled first, so requests of the previous
        // account stop before anything is rebuilt.
        val previous = session
        session = null
        previous?.let { it.scope.cancel() }
        generation += 1
        previous?.let {
            // Launched on the outer scope because the old session's scope is already cancelled.
            scope.launch { sessionOwner(it.taskAccount) }
        }
        // After sign-out, session stays null and runWithSession returns null.
        if (account == null) return
        val task = LegalTaskAccount(
            generation,
            LegalAccountId.build(account),
        )
        val rootScope = scope.coroutineContext
        // As a child of the outer job, the session ends when the outer scope does, while one
        // failing request leaves its siblings running.
        val childJob = SupervisorJob(rootScope[Job])
        val taskScope = CoroutineScope(rootScope + childJob)
        // The connector receives getSession as a lookup, which returns null once its account is no
        // longer current.
        val request = connector(task, taskScope) { getSession() }
        session = LegalSession(
            account,
            task,
            taskScope,
            request,
        )
    }
}
