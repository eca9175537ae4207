package unnamed

/**
 * The legal analysis session of one signed-in account (LegalRequestHandler), as LegalAnalysisController forwards to it:
 * a task's record, the account's tasks, a request run (submitted, polled and settled) for a trigger, and the
 * consent steps. The owner checks are the handler's.
 */
interface LegalRequests {
    suspend fun fetchDocument(ownerIdHash: String, documentType: String): Any?

    suspend fun fetchWithDefault(type: String): Any?

    suspend fun checkRequirement(requirement: String, context: RefreshTrigger): Any?

    suspend fun submitConsent(ownerIdHash: String, consent: String): Any?

    suspend fun revokeConsent(ownerIdHash: String, nonce: String): Any?

    suspend fun updateConsent(ownerIdHash: String, consentData: String): Any?
}

/** What starts a legal request's run: the user (a manual retry or refresh) or the background worker. */
enum class RefreshTrigger { MANUAL, BACKGROUND }
