/*
 * Serializes one account's legal-task operations. Each public entry point validates the owner
 * hash, requires the session's current account to carry that hash, and takes one of 32 shared
 * mutexes chosen from the hash. It then runs the store call between account checks that end in
 * Logger.fail if the account has changed. checkRequirement answers with an authentication-required
 * outcome when no account is signed in, and otherwise runs a PendingRequestResolver under the
 * lock. The retry helpers turn stored entries into TaskOutcome values, deriving canRetry from
 * state, failure count and reason, and relabel entries stopped only by their failure count.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import unnamed.LegalTaskRecord as TranslationEntry

/**
 * One account's legal requests (ComposeRenderLambda case 8, LegalAnalysisController's connector, builds it per session): its
 * store, its transport, the session's account and the account-guarded dashboard refresh; a run is a PendingRequestResolver.
 */
class LegalRequestHandler(
    val storage: LegalTaskStore,
    val network: ApiService,
    val accountProvider: FilteredSupplier,
    val lockPool: CoroutineTask,
) : LegalRequests {
    /** As case 8 builds it: the tasks' keys, their encrypted assets and the session's transport make the store. */
    constructor(keys: LegalTaskKeys, assets: SharedAssetStore, transport: DataPipeline, accountProvider: FilteredSupplier, lockPool: CoroutineTask) :
        this(LegalTaskStore(keys, assets.helper, transport.api), transport.api, accountProvider, lockPool)

    override suspend fun fetchDocument(ownerIdHash: String, documentType: String): Any? =
        withLegalLock(ownerIdHash) { account ->
            storage.fetchDocument(account, documentType)
        }

    override suspend fun fetchWithDefault(type: String): Any? =
        withLegalLock(type) { account ->
            storage.fetchWithDefault(account)
        }

    /**
     * Source of the current time in epoch milliseconds, used by resolveRetryDelay.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    override suspend fun checkRequirement(
        requirement: String,
        context: RefreshTrigger,
    ): Any? {
        // An empty requirement throws IllegalArgumentException before any account lookup.
        require(requirement.isNotEmpty())
        // With no signed-in account, a non-retryable outcome is returned without taking any lock.
        val currentAccount =
            accountProvider.get() ?: return TaskOutcome(
                requestType = requirement,
                state = CatalogEntry.AUTHENTICATION_REQUIRED,
                canRetry = false,
                retryAfter = null,
                reason = "auth_required",
            )
        // The account read above is passed explicitly, so the lock's ownership check and the
        // resolver use that same account.
        return withLegalLock(currentAccount.ownerIdHash, currentAccount) { account ->
            PendingRequestResolver(this, account, requirement, context)(account)
        }
    }

    override suspend fun submitConsent(ownerIdHash: String, consent: String): Any? =
        withLegalLock(ownerIdHash) { account ->
            storage.submitConsent(account, consent)
        }

    /**
     * A missing account or a different owner hash gives null here, without locking, instead of
     * reaching withLegalLock's failure path.
     */
    override suspend fun revokeConsent(ownerIdHash: String, nonce: String): Any? =
        if (accountProvider.get()?.ownerIdHash == ownerIdHash) {
            withLegalLock(ownerIdHash) { account ->
                storage.revokeConsent(account, nonce)
            }
        } else null

    override suspend fun updateConsent(ownerIdHash: String, consentData: String): Any? =
        if (accountProvider.get()?.ownerIdHash == ownerIdHash) {
            withLegalLock(ownerIdHash) { account ->
                storage.updateConsent(account, consentData)
            }
        } else null

    // Runs the block between account checks; a failure still re-checks the account before rethrowing
    suspend fun <T> resumeRetry(
        account: LegalTaskAccount,
        block: suspend () -> T,
    ): T {
        // Checking before the block catches cancellation or an account switch that happened while
        // waiting for the lock.
        verifyAccountUnchanged(account)
        try {
            val result = block()
            verifyAccountUnchanged(account)
            return result
        } catch (e: Exception) {
            // The account is re-checked on failure too, so a switch during the block is reported
            // before the exception propagates.
            verifyAccountUnchanged(account)
            throw e
        }
    }

    suspend fun verifyAccountUnchanged(account: LegalTaskAccount) {
        // Throws CancellationException when the coroutine's job is cancelled, so a cancelled run
        // stops at each check.
        coroutineContext.ensureActive()
        // Comparison uses the account's equals; a null account or any difference falls through to
        // Logger.fail.
        if (accountProvider.get() == account) {
            return
        }
        Logger.fail("Legal account changed")
    }

    /**
     * Never schedules a retry in the past: with clock 1000 and nextRetryAt 500 the result is 1000,
     * and with nextRetryAt 2000 it is 2000.
     */
    fun resolveRetryDelay(entry: TranslationEntry): Long = Math.max(clock(), entry.nextRetryAt)

    suspend fun <T> withLegalLock(
        ownerIdHash: String,
        account: LegalTaskAccount? = accountProvider.get(),
        block: suspend (LegalTaskAccount) -> T,
    ): T {
        // The owner hash is validated before the account is compared with it.
        OwnerHashCheck.validate(ownerIdHash)
        // Check that account.ownerIdHash equals ownerIdHash
        val sameAccount =
            account?.takeIf { it.ownerIdHash == ownerIdHash }
                ?: Logger.fail("Legal account unavailable")
        // One lock per owner hash bucket
        val lockIndex = (ownerIdHash.hashCode() and Int.MAX_VALUE) % locks.size
        // The mask clears the sign bit so negative hashes still index 0..31; for hash -7 the
        // masked value is 2147483641, and % 32 gives 25. Different owners can share a mutex, and
        // Mutex is not reentrant, so a block must not call withLegalLock again for a hash in the
        // same bucket.
        val lock = locks[lockIndex]
        lock.lock()
        try {
            // The block runs inside resumeRetry, so the account is checked before and after it
            // while the lock is held.
            return resumeRetry(sameAccount) { block(sameAccount) }
        } finally {
            // Runs in finally, so the mutex is released on success, on exception and on
            // cancellation.
            lock.unlock(null)
        }
    }

    companion object {
        @JvmField
        val locks: Array<Mutex> = Array(32) { Mutex() }

        @JvmField
        val failureCodes: Set<String> =
            setOf(
                "validation_error",
                "cloud_processing_consent_required",
                "cloud_processing_consent_unavailable",
                "consent_policy_outdated",
                "tier_unavailable",
                "trial_unavailable",
                "trials_paused",
                "paid_quota_unavailable",
                "usage_unavailable",
                "request_forbidden",
                "task_status_unknown",
                "task_failed",
                "result_unusable",
            )

        /**
         * Marks the entry as a recoverable failure, due no earlier than now, and passes it through
         * retryInBackground, which may relabel it as exhausted.
         */
        suspend fun scheduleRecoverableRetry(
            handler: LegalRequestHandler,
            account: LegalTaskAccount,
            entry: TranslationEntry,
            reason: String,
        ): TaskOutcome {
            val retryAt = handler.resolveRetryDelay(entry)
            val retryEntry =
                entry.copy(
                    state = CatalogEntry.RECOVERABLE_FAILURE,
                    nextRetryAt = retryAt,
                    reason = reason,
                )
            return handler.retryInBackground(account, retryEntry)
        }

        /** toRetryResultCopy under the name ResolveCoroutine calls it by. */
        fun toRetryResult(entry: TranslationEntry): TaskOutcome = toRetryResultCopy(entry)

        /**
         * canRetry holds only for a non-terminal, non-authentication state with fewer than 8
         * failures and a reason outside the blocked set; for example, failureCount 8 makes it
         * false.
         */
        fun toRetryResultCopy(entry: TranslationEntry): TaskOutcome =
            entry.run {
                TaskOutcome(
                    requestType = requestType,
                    state = state,
                    canRetry =
                        !state.isTerminal() &&
                            state != CatalogEntry.AUTHENTICATION_REQUIRED &&
                            failureCount < 8 &&
                            reason !in setOf(
                                "snapshot_missing",
                                "snapshot_corrupt",
                                "contract_incompatible",
                                "result_unusable",
                                "professional_plan_required",
                            ),
                    retryAfter = retryAfter,
                    reason = reason,
                )
            }
    }

    suspend fun retryInBackground(account: LegalTaskAccount, entry: TranslationEntry): TaskOutcome {
        // This condition matches canRetry except for failureCount >= 8. An entry held back only by
        // its failure count keeps its state, gets the exhausted reason, and so reports canRetry
        // false.
        val finalized =
            if (!entry.state.isTerminal() &&
                entry.state != CatalogEntry.AUTHENTICATION_REQUIRED &&
                entry.failureCount >= 8 &&
                entry.reason !in setOf(
                    "snapshot_missing",
                    "snapshot_corrupt",
                    "contract_incompatible",
                    "result_unusable",
                    "professional_plan_required",
                )
            ) {
                entry.copy(reason = "background_attempts_exhausted")
            } else {
                entry
            }
        // No store work runs here; the call only applies the account checks around the finalized
        // entry.
        resumeRetry(account) { finalized }
        return toRetryResultCopy(finalized)
    }

    fun markFailed(entry: TranslationEntry, state: CatalogEntry, reason: String?): TranslationEntry {
        // retryAfter is cleared, and housekeeping is due at the same time as the next retry.
        val nextRetryAt = resolveRetryDelay(entry)
        return entry.copy(
            state = state,
            retryAfter = null,
            nextRetryAt = nextRetryAt,
            housekeepingAt = nextRetryAt,
            reason = reason,
        )
    }

    // The run's store steps (PendingRequestResolver): each runs between the account checks, under the owner's lock
    // that checkRequirement holds.
    suspend fun <T> runLocked(account: LegalTaskAccount, block: suspend () -> T): T = resumeRetry(account, block)

    /** runLocked under the name ResolveCoroutine calls it by. */
    suspend fun <T> perform(account: LegalTaskAccount, block: suspend () -> T): T = runLocked(account, block)

    /**
     * Unlike the public fetchDocument, this takes the account directly and does no locking or
     * account check of its own.
     */
    suspend fun fetchDocument(account: LegalTaskAccount, requestId: String) = storage.fetchDocument(account, requestId)

    suspend fun save(entry: TranslationEntry) = storage.save(entry)

    suspend fun loadSnapshot(entry: TranslationEntry, requestId: String) = storage.loadSnapshot(entry, requestId)

    /** The task's remote call (FetchModelJob: its snapshot sent when reservable, else its state read), through [cache]. */
    suspend fun submitRequest(reserve: Boolean, requestId: String, snapshot: LegalRequestSnapshot?, entry: TranslationEntry) =
        FetchModelJob(reserve, this, requestId, snapshot, JobHolder().also { it.X = entry })()!!

    /** The legal task client FetchModelJob calls: the store's transport. */
    val cache: LegalTaskStore get() = storage

    suspend fun applyResult(entry: TranslationEntry, requestId: String, result: TaskResult) = storage.applyResult(entry, requestId, result)

    suspend fun deleteSnapshot(entry: TranslationEntry) = storage.deleteSnapshot(entry)

    /** Saves the run's outcome and gives it as the caller sees it. */
    suspend fun persistOutcome(account: LegalTaskAccount, entry: TranslationEntry): TaskOutcome {
        // The save runs between account checks, and the saved entry is then converted to the
        // caller's outcome.
        runLocked(account) { save(entry) }
        return retryInBackground(account, entry)
    }
}
