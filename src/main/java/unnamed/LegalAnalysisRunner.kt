package unnamed

/** Runs one legal analysis request for LegalAnalysisWorker, on the given attempt. */
interface LegalAnalysisRunner {
    suspend fun execute(requestId: String, attempt: Int): LegalAnalysisOutcome
}

/** What a run gives the worker: whether its answer was delivered, and whether the work ends or is retried. */
class LegalAnalysisOutcome(val delivery: LegalAnalysisDelivery, val decision: LegalAnalysisDecision)

class LegalAnalysisDelivery(val status: DeliveryStatus)

enum class DeliveryStatus { DELIVERED, NOT_DELIVERED }

sealed interface LegalAnalysisDecision

/** The request ended (answered or failed for good): the work succeeds. */
object AnalysisCompleted : LegalAnalysisDecision

/** The request should run again later: the work asks WorkManager for a retry. */
object AnalysisRetryRequested : LegalAnalysisDecision
