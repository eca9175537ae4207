/*
 * Resolves one already-submitted request in stages. It loads the stored entry, applies skip rules,
 * checks the local snapshot, saves an in-flight state, submits through the repository, and then
 * maps the reply or error to a new stored state and a TaskOutcome. Entry writes go through
 * repository.runLocked and happen before and after the network call. As a result, an interrupted
 * run leaves RESERVING, STATUS_UNKNOWN or RUNNING stored instead of the earlier state. Background
 * triggers add their own skip rules and count each attempt toward a cap of 8.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.LegalRequestSnapshot as WordHandle
import unnamed.MismatchException as ContractMismatchException
import unnamed.NetworkError as Offline
import unnamed.RefreshTrigger as Trigger
import unnamed.ServerErrorCode as ServerError
import unnamed.SessionError as Unauthorized
import unnamed.TimeoutError as RateLimited

/**
 * 已提交请求的统一领取和解析蓝图。
 */
internal class PendingRequestResolver(
    private val repository: LegalRequestHandler,
    private val context: LegalTaskAccount,
    private val requestId: String,
    private val trigger: Trigger,
) : suspend (LegalTaskAccount) -> TaskOutcome? {

    override suspend operator fun invoke(account: LegalTaskAccount): TaskOutcome? {
        // The entry is read under runLocked. A missing entry yields a TERMINAL_FAILURE outcome
        // built directly, with nothing saved.
        var entry = repository.runLocked(context) { repository.fetchDocument(context, requestId) }
            ?: return TaskOutcome(
                requestId,
                CatalogEntry.TERMINAL_FAILURE,
                false,
                null,
                "request_not_found",
            )
        // Terminal entries are returned unchanged, so this path never resubmits a finished
        // request.
        if (entry.state.isTerminal()) {
            return LegalRequestHandler.toRetryResultCopy(entry)
        }
        // Background runs leave requests that need authentication untouched and return them as
        // they are.
        if (trigger == Trigger.BACKGROUND && entry.state == CatalogEntry.AUTHENTICATION_REQUIRED) {
            return LegalRequestHandler.toRetryResultCopy(entry)
        }
        // Background runs likewise leave requests waiting on a professional plan untouched.
        if (trigger == Trigger.BACKGROUND && entry.reason == "professional_plan_required") {
            return LegalRequestHandler.toRetryResultCopy(entry)
        }
        // After 8 counted background attempts the entry is only restamped with nextRetryAt and
        // persisted, without submitting.
        if (trigger == Trigger.BACKGROUND && entry.failureCount >= 8) {
            val failed = entry.copy(nextRetryAt = repository.resolveRetryDelay(entry))
            return repository.persistOutcome(context, failed)
        }
        // resolveRetryDelay(entry) serves as the current time in milliseconds, and the 429 branch
        // adds seconds times 1000 to it. Here the run waits while a stored Retry-After moment is
        // still ahead.
        entry.retryAfter?.let { retryAt ->
            if (repository.resolveRetryDelay(entry) < retryAt) {
                return LegalRequestHandler.toRetryResultCopy(entry)
            }
        }

        // Holds a snapshot problem code. A non-prepared request with a bad snapshot is still
        // submitted, but this code later blocks applying a state 2 result.
        var recoverableIssueCode: String? = null
        // Only a PREPARED entry whose last outcome is certain gets reserved. Every other entry is
        // submitted with this flag false and marked STATUS_UNKNOWN.
        val canReservePrepared =
            entry.state == CatalogEntry.PREPARED && !entry.outcomeUncertain
        // A RetryableException while loading counts as a corrupt snapshot rather than failing the
        // run.
        val snapshot: WordHandle? = try {
            repository.runLocked(context) { repository.loadSnapshot(entry, requestId) }
        } catch (_: RetryableException) {
            recoverableIssueCode = "snapshot_corrupt"
            null
        }
        if (snapshot == null && recoverableIssueCode == null) {
            recoverableIssueCode = "snapshot_missing"
        }
        // A snapshot is corrupt when its requestId or documentId differs from the entry, or when
        // the tier parsed from its payload differs from entry.tier. A payload without a tier
        // option gives null.
        if (snapshot != null) {
            if (snapshot.requestId == requestId && snapshot.documentId == entry.documentId) {
                val reported = parseSnapshotPayload(snapshot.payload).tierOption?.tier
                if (reported != entry.tier) {
                    recoverableIssueCode = "snapshot_corrupt"
                }
            } else {
                recoverableIssueCode = "snapshot_corrupt"
            }
        }

        // A prepared request with a bad snapshot is never reserved. It goes to
        // scheduleRecoverableRetry before any state change or network call.
        if (canReservePrepared && recoverableIssueCode != null) {
            return LegalRequestHandler.scheduleRecoverableRetry(
                repository,
                context,
                entry,
                recoverableIssueCode,
            )
        }

        // The attempt is counted and saved before submitting, so a crash or cancellation mid-call
        // still counts toward the cap.
        if (trigger == Trigger.BACKGROUND) {
            entry = entry.copy(
                failureCount = entry.failureCount + 1,
                nextRetryAt = repository.resolveRetryDelay(entry),
            )
            repository.runLocked(context) { repository.save(entry) }
        }

        // Saving RESERVING rather than PREPARED before the call means an interrupted prepared
        // entry fails canReservePrepared on the next run. That keeps it from being reserved twice.
        val reservationStatus = if (canReservePrepared) {
            CatalogEntry.RESERVING
        } else {
            CatalogEntry.STATUS_UNKNOWN
        }
        entry = entry.copy(
            state = reservationStatus,
            retryAfter = null,
            nextRetryAt = repository.resolveRetryDelay(entry),
            reason = null,
        )
        repository.runLocked(context) { repository.save(entry) }

        val remoteRequest = try {
            repository.runLocked(context) {
                repository.submitRequest(canReservePrepared, requestId, snapshot, entry)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the generic Exception handler below does not store
            // it as unexpected.
            throw e
        } catch (e: ApiException) {
            val error = e.error
            val serverCode = (error as? ServerError)?.code
            // now is taken once and reused for nextRetryAt, the Retry-After deadline and the
            // not-found timing window.
            val now = repository.resolveRetryDelay(entry)
            val notFoundCount = entry.notFoundCount
            val replayCount = entry.replayCount
            val base = entry.copy(
                state = CatalogEntry.STATUS_UNKNOWN,
                nextRetryAt = now,
                reason = "unexpected",
            )
            val details = e.details
            val httpStatus = details.httpStatus
            // Branches are tried in order, so a 401 takes precedence over any server code. Either
            // the HTTP status or the matching error object is enough to select a branch.
            val updated = if (httpStatus == 401 || error == Unauthorized) {
                base.copy(
                    state = CatalogEntry.AUTHENTICATION_REQUIRED,
                    reason = "auth_required",
                )
            } else if (httpStatus == 429 || error == RateLimited) {
                // Retry-After is honoured only within 1 to 86400 seconds. For example, 120 gives
                // now + 120000 ms. Otherwise retryAfter stays null, since it was cleared before
                // submission.
                val retryAt = details.retryAfterSeconds
                    ?.takeIf { it.toInt() in 1..86400 }
                    ?.let { it.toInt() * 1000L + now }
                base.copy(retryAfter = retryAt, reason = "rate_limited")
            } else if (httpStatus == 409 && serverCode == "request_conflict") {
                // A 409 with request_conflict is final, and the entry is marked TERMINAL_FAILURE.
                repository.markFailed(base, CatalogEntry.TERMINAL_FAILURE, "request_conflict")
            } else if (httpStatus == 403 && serverCode == "professional_plan_required") {
                base.copy(reason = "professional_plan_required")
            } else if (!canReservePrepared && httpStatus == 404 && serverCode == "request_not_found") {
                if (entry.outcomeUncertain) {
                    base.copy(reason = "task_status_unknown")
                } else if (replayCount >= 2) {
                    base.copy(reason = "safe_replay_exhausted")
                } else {
                    // 连续未找到达到本轮上限且持续 30 秒后，允许安全重放
                    val limit = (replayCount + 1) * 3
                    // Example with replayCount 0, where the limit is 3. The first 404
                    // (notFoundCount 0 equals 0*3) starts the window at now, and two more 404s
                    // bring the count to 3. If at least 30000 ms have passed since then, the entry
                    // returns to PREPARED with replayCount 1. Otherwise the count stays clamped at
                    // 3. After a replay notFoundCount is 3, which equals 1*3, so a new window
                    // starts with limit 6.
                    val since = if (notFoundCount == replayCount * 3) {
                        now
                    } else {
                        // Relies on notFoundSinceMillis having been stored by the 404 that opened
                        // this round's window.
                        requireNotNull(entry.notFoundSinceMillis)
                    }
                    val count = minOf(notFoundCount + 1, limit)
                    val replay = count == limit && now - since >= 30000L
                    base.copy(
                        state = if (replay) CatalogEntry.PREPARED else CatalogEntry.STATUS_UNKNOWN,
                        replayCount = replayCount + if (replay) 1 else 0,
                        notFoundCount = count,
                        notFoundSinceMillis = since,
                        reason = "request_not_found",
                    )
                }
            } else {
                // Only server codes listed in failureCodes are kept as the reason. Anything else
                // becomes offline for the Offline error, or unexpected.
                val issueCode = serverCode?.takeIf { it in LegalRequestHandler.failureCodes }
                    ?: if (error == Offline) "offline" else "unexpected"
                // When the details rule out delivery (maybeDelivered false), a prepared request
                // returns to PREPARED and can be reserved again. Otherwise it keeps
                // STATUS_UNKNOWN.
                if (canReservePrepared && !details.maybeDelivered) {
                    base.copy(state = CatalogEntry.PREPARED, reason = issueCode)
                } else {
                    base.copy(reason = issueCode)
                }
            }
            return repository.persistOutcome(context, updated)
        } catch (_: ContractMismatchException) {
            // A contract mismatch clears outcomeUncertain and stores RECOVERABLE_FAILURE instead
            // of an unknown state.
            val failed = entry.copy(
                state = CatalogEntry.RECOVERABLE_FAILURE,
                outcomeUncertain = false,
                nextRetryAt = repository.resolveRetryDelay(entry),
                reason = "contract_incompatible",
            )
            return repository.persistOutcome(context, failed)
        } catch (_: Exception) {
            // Any other exception leaves the entry STATUS_UNKNOWN with reason unexpected.
            val failed = entry.copy(
                state = CatalogEntry.STATUS_UNKNOWN,
                nextRetryAt = repository.resolveRetryDelay(entry),
                reason = "unexpected",
            )
            return repository.persistOutcome(context, failed)
        }

        // A reply arrived, so outcomeUncertain is cleared and RUNNING is saved before the reply is
        // checked.
        entry = entry.copy(
            state = CatalogEntry.RUNNING,
            outcomeUncertain = false,
            nextRetryAt = repository.resolveRetryDelay(entry),
        )
        repository.runLocked(context) { repository.save(entry) }

        // A reply for another request or tier becomes contract_incompatible, even though RUNNING
        // is already stored.
        if (remoteRequest.requestId != requestId || remoteRequest.tier != entry.tier) {
            return LegalRequestHandler.scheduleRecoverableRetry(
                repository,
                context,
                entry,
                "contract_incompatible",
            )
        }
        // 按远端状态的序号分派
        return when (remoteRequest.state.ordinal) {
            // Remote states with ordinals 0 and 1 only persist the RUNNING entry.
            0, 1 -> repository.persistOutcome(context, entry)
            2 -> {
                // A snapshot problem recorded earlier blocks applying the result and schedules a
                // retry with that same code.
                if (recoverableIssueCode != null) {
                    return LegalRequestHandler.scheduleRecoverableRetry(
                        repository,
                        context,
                        entry,
                        recoverableIssueCode,
                    )
                }
                val compatible = remoteRequest.result
                if (compatible != null) {
                    // Holds because a null snapshot always set recoverableIssueCode, which
                    // returned just above.
                    requireNotNull(snapshot)
                    if (isResultUsable(compatible, snapshot)) {
                        // The entry is marked DELIVERED only after applyResult succeeds. A storage
                        // RetryableException becomes storage_unavailable.
                        try {
                            repository.runLocked(context) {
                                repository.applyResult(entry, requestId, compatible)
                            }
                        } catch (_: RetryableException) {
                            return LegalRequestHandler.scheduleRecoverableRetry(
                                repository,
                                context,
                                entry,
                                "storage_unavailable",
                            )
                        }
                        val delivered = repository.markFailed(entry, CatalogEntry.DELIVERED, null)
                        return repository.persistOutcome(context, delivered)
                    }
                }
                // A null result, or one rejected by isResultUsable, ends as result_unusable.
                LegalRequestHandler.scheduleRecoverableRetry(
                    repository,
                    context,
                    entry,
                    "result_unusable",
                )
            }
            3 -> {
                // REFUNDED is persisted before the snapshot is deleted, so a cleanup failure
                // cannot change the returned outcome. Cancellation is still rethrown.
                val refunded = repository.markFailed(entry, CatalogEntry.REFUNDED, null)
                val outcome = repository.persistOutcome(context, refunded)
                try {
                    repository.runLocked(context) { repository.deleteSnapshot(entry) }
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    // 清理失败不影响退款结果
                }
                outcome
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
