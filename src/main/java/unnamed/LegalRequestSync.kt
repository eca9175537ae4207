package unnamed

/**
 * A legal request's sync as EntrySyncContinuation's two private steps read it (SessionSyncController there; the tree's
 * SessionSyncController is the reference sync): the account it runs for, its repository (a request's state read back
 * as signed in, and a request registered to the account), the scheduler of the legal analysis work, and what it does
 * with each state and after each step. Nothing calls those steps, so nothing implements these.
 */
interface LegalRequestSync {
    val ownerId: String
    val repository: LegalRequestRepository
    val logger: LegalAnalysisScheduler

    fun handleResult(state: LegalRequestState)

    fun scheduleSync(sessionId: String)
}

interface LegalRequestRepository {
    suspend fun sendAuthenticated(sessionId: String, refreshTrigger: RefreshTrigger): LegalRequestState

    suspend fun register(ownerId: String, sessionId: String): LegalRequestState
}

/** A request's state: its id and whether its analysis is still to run. */
class LegalRequestState(val sessionId: String, val needsAnalysis: Boolean)

fun interface LegalAnalysisScheduler {
    fun enqueueLegalAnalysis(requestId: String)
}
