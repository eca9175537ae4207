/*
 * Holds one immutable snapshot of a legal-analysis request: its identifiers, owner hash, phase,
 * tier, retry and not-found counters, and epoch-millisecond timestamps. The constructor stores
 * every field and then cross-checks them. Each `Check.fail` call is followed by `throw null`, so
 * an instance only exists when it passes the phase, counter, time and server-evidence rules.
 * `equals`, `hashCode` and `toString` each cover all fifteen fields.
 */
package unnamed;

import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class LegalAnalysisTask {
    /**
     * Every allowed `phase` value; the constructor rejects any phase outside this set. Only the
     * three in `terminalPhases` may carry a terminal timestamp.
     */
    public static final Set phases = Sets.setOf(new String[]{"prepared", "reserving", "running", "status_unknown", "delivered", "refunded", "authentication_required", "recoverable_failure", "terminal_failure"});
    public static final Set terminalPhases = Sets.setOf(new String[]{"delivered", "refunded", "terminal_failure"});
    /**
     * Whitelist for `safeErrorCode`: null is allowed, but a non-null code must match one of these
     * strings exactly.
     */
    public static final Set safeErrorCodes = Sets.setOf(new String[]{"offline", "session_expired", "auth_required", "rate_limited", "unexpected", "validation_error", "cloud_processing_consent_required", "cloud_processing_consent_unavailable", "consent_policy_outdated", "tier_unavailable", "professional_plan_required", "trial_unavailable", "trials_paused", "paid_quota_unavailable", "usage_unavailable", "request_conflict", "request_not_found", "request_forbidden", "task_status_unknown", "task_failed", "result_unusable", "background_attempts_exhausted", "safe_replay_exhausted", "contract_incompatible", "snapshot_missing", "snapshot_corrupt", "result_corrupt", "storage_unavailable"});
    public final String requestId;
    public final String ownerIdHash;
    public final String phase;
    public final String idempotencyKey;
    public final String tier;
    public final boolean serverSeen;
    public final int postReplayCount;
    public final int notFoundCount;
    public final int backgroundAttemptCount;
    public final Long visibilityStartedAtEpochMillis;
    public final Long retryNotBeforeEpochMillis;
    public final long createdAtEpochMillis;
    public final long updatedAtEpochMillis;
    public final Long terminalAtEpochMillis;
    public final String safeErrorCode;

    public LegalAnalysisTask(String requestId, String ownerIdHash, String phase, String idempotencyKey, String tier, boolean serverSeen, int postReplayCount, int notFoundCount, int backgroundAttemptCount, Long visibilityStartedAtEpochMillis, Long retryNotBeforeEpochMillis, long createdAtEpochMillis, long updatedAtEpochMillis, Long terminalAtEpochMillis, String safeErrorCode) {
        // Only these five strings are required non-null; the four `Long` fields and
        // `safeErrorCode` may be null.
        StringBuilders.checkParametersNotNull(requestId, ownerIdHash, phase, idempotencyKey, tier);
        this.requestId = requestId;
        this.ownerIdHash = ownerIdHash;
        this.phase = phase;
        this.idempotencyKey = idempotencyKey;
        this.tier = tier;
        this.serverSeen = serverSeen;
        this.postReplayCount = postReplayCount;
        this.notFoundCount = notFoundCount;
        this.backgroundAttemptCount = backgroundAttemptCount;
        this.visibilityStartedAtEpochMillis = visibilityStartedAtEpochMillis;
        this.retryNotBeforeEpochMillis = retryNotBeforeEpochMillis;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        this.terminalAtEpochMillis = terminalAtEpochMillis;
        this.safeErrorCode = safeErrorCode;
        UtilsKt.requireValidIdentifier(requestId);
        UtilsKt.requireValidIdentifier(idempotencyKey);
        // `matches()` needs the whole string to fit, so the hash must be the literal prefix
        // `sha256:` followed by exactly 64 lowercase hex digits; uppercase hex fails.
        if (!Pattern.compile("sha256:[0-9a-f]{64}").matcher(ownerIdHash).matches()) {
            Check.fail("Invalid legal task owner");
            throw null;
        }
        // The tier must be one of `economy`, `balanced` or `precision`.
        if (!phases.contains(phase) || !Sets.setOf(new String[]{"economy", "balanced", "precision"}).contains(tier)) {
            Check.fail("Invalid legal task state");
            throw null;
        }
        // `postReplayCount` may be 0 to 2 and `backgroundAttemptCount` 0 to 8, while
        // `notFoundCount` only has a lower bound. For example, `postReplayCount` 3 is rejected.
        if (postReplayCount < 0 || postReplayCount >= 3 || notFoundCount < 0 || backgroundAttemptCount < 0 || backgroundAttemptCount >= 9) {
            Check.fail("Invalid legal task counters");
            throw null;
        }
        // Creation is non-negative and `updatedAt` never precedes it, which gives the window
        // `[created, updated]` that the visibility and terminal times below must fall inside.
        if (createdAtEpochMillis < 0 || updatedAtEpochMillis < createdAtEpochMillis) {
            Check.fail("Invalid legal task time");
            throw null;
        }
        // Example: with created 100 and updated 200, a visibility start of 250 fails and 150
        // passes.
        if (visibilityStartedAtEpochMillis != null && (visibilityStartedAtEpochMillis > updatedAtEpochMillis || createdAtEpochMillis > visibilityStartedAtEpochMillis)) {
            Check.fail("Invalid visibility time");
            throw null;
        }
        // A non-zero `notFoundCount` is only valid once a visibility start has been recorded.
        if (notFoundCount != 0 && visibilityStartedAtEpochMillis == null) {
            Check.fail("Missing visibility time");
            throw null;
        }
        // The retry time is only bounded below by creation, so it may lie after `updatedAt`.
        if (retryNotBeforeEpochMillis != null && retryNotBeforeEpochMillis < createdAtEpochMillis) {
            Check.fail("Invalid retry time");
            throw null;
        }
        if (terminalAtEpochMillis != null && (terminalAtEpochMillis > updatedAtEpochMillis || createdAtEpochMillis > terminalAtEpochMillis)) {
            Check.fail("Invalid terminal time");
            throw null;
        }
        // A terminal timestamp is present exactly for terminal phases
        if ((terminalAtEpochMillis != null) != terminalPhases.contains(phase)) {
            // Example: phase `refunded` with a null terminal time gives `false != true` and fails,
            // and phase `running` with a terminal time set fails the same way.
            Check.fail("Invalid terminal state");
            throw null;
        }
        // Together with the previous check, this means no terminal-phase task ever has a retry
        // time.
        if (terminalAtEpochMillis != null && retryNotBeforeEpochMillis != null) {
            Check.fail("Terminal task cannot retry");
            throw null;
        }
        // `running`, `delivered` and `refunded` require `serverSeen`, while `prepared` and
        // `reserving` (checked next) require it to be false. The remaining four phases accept
        // either value.
        if (Sets.setOf(new String[]{"running", "delivered", "refunded"}).contains(phase) && !serverSeen) {
            Check.fail("Missing server evidence");
            throw null;
        }
        if (Sets.setOf(new String[]{"prepared", "reserving"}).contains(phase) && serverSeen) {
            Check.fail("Server-observed task cannot POST");
            throw null;
        }
        if (safeErrorCode != null && !safeErrorCodes.contains(safeErrorCode)) {
            Check.fail("Invalid legal task error");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegalAnalysisTask)) return false;
        // Boxed `Long` and `String` fields go through `areEqual`, which treats two nulls as equal
        // and otherwise compares by `equals`, so timestamps match by value rather than by
        // identity.
        LegalAnalysisTask xu = (LegalAnalysisTask) other;
        if (!Intrinsics.areEqual(this.requestId, xu.requestId)) return false;
        if (!Intrinsics.areEqual(this.ownerIdHash, xu.ownerIdHash)) return false;
        if (!Intrinsics.areEqual(this.phase, xu.phase)) return false;
        if (!Intrinsics.areEqual(this.idempotencyKey, xu.idempotencyKey)) return false;
        if (!Intrinsics.areEqual(this.tier, xu.tier)) return false;
        if (this.serverSeen != xu.serverSeen) return false;
        if (this.postReplayCount != xu.postReplayCount) return false;
        if (this.notFoundCount != xu.notFoundCount) return false;
        if (this.backgroundAttemptCount != xu.backgroundAttemptCount) return false;
        if (!Intrinsics.areEqual(this.visibilityStartedAtEpochMillis, xu.visibilityStartedAtEpochMillis)) return false;
        if (!Intrinsics.areEqual(this.retryNotBeforeEpochMillis, xu.retryNotBeforeEpochMillis)) return false;
        if (this.createdAtEpochMillis != xu.createdAtEpochMillis) return false;
        if (this.updatedAtEpochMillis != xu.updatedAtEpochMillis) return false;
        if (!Intrinsics.areEqual(this.terminalAtEpochMillis, xu.terminalAtEpochMillis)) return false;
        if (!Intrinsics.areEqual(this.safeErrorCode, xu.safeErrorCode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running hash with multiplier 31, starting from `requestId`,
        // so every field affects the result.
        int hash = Builders2.mixBoolean(Builders2.mixString(Builders2.mixString(Builders2.mixString(Builders2.mixString(this.requestId.hashCode() * 31, this.ownerIdHash, 31), this.phase, 31), this.idempotencyKey, 31), this.tier, 31), 31, this.serverSeen);
        int hash1 = Builders.mixInt(this.postReplayCount, hash, 31);
        int hash2 = Builders.mixInt(this.notFoundCount, hash1, 31);
        int hash3 = Builders.mixInt(this.backgroundAttemptCount, hash2, 31);
        Long visibilityHash = this.visibilityStartedAtEpochMillis;
        // A null timestamp contributes 0 before the multiply by 31. For example, with no
        // visibility start, `hash4` is just `hash3 * 31`.
        int hash4 = (hash3 + (visibilityHash == null ? 0 : visibilityHash.hashCode())) * 31;
        Long retryHash = this.retryNotBeforeEpochMillis;
        int hash5 = StringBuilders.mixLong(StringBuilders.mixLong((hash4 + (retryHash == null ? 0 : retryHash.hashCode())) * 31, 31, this.createdAtEpochMillis), 31, this.updatedAtEpochMillis);
        Long terminalHash = this.terminalAtEpochMillis;
        int hash6 = (hash5 + (terminalHash == null ? 0 : terminalHash.hashCode())) * 31;
        String errorHash = this.safeErrorCode;
        return hash6 + (errorHash != null ? errorHash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output lists all fields in declaration order, with null timestamps and a null error
        // code printed as `null`.
        StringBuilder builder = StringBuilders.builderOf("LegalAnalysisTaskEntity(requestId=", this.requestId, ", ownerIdHash=", this.ownerIdHash, ", phase=");
        Builders.appendValues(builder, this.phase, ", idempotencyKey=", this.idempotencyKey, ", tier=");
        builder.append(this.tier);
        builder.append(", serverSeen=");
        builder.append(this.serverSeen);
        builder.append(", postReplayCount=");
        Builders2.appendInts(builder, this.postReplayCount, ", notFoundCount=", this.notFoundCount, ", backgroundAttemptCount=");
        builder.append(this.backgroundAttemptCount);
        builder.append(", visibilityStartedAtEpochMillis=");
        builder.append(this.visibilityStartedAtEpochMillis);
        builder.append(", retryNotBeforeEpochMillis=");
        builder.append(this.retryNotBeforeEpochMillis);
        builder.append(", createdAtEpochMillis=");
        builder.append(this.createdAtEpochMillis);
        Builders2.appendLong(builder, ", updatedAtEpochMillis=", this.updatedAtEpochMillis, ", terminalAtEpochMillis=");
        return builder.append(this.terminalAtEpochMillis).append(", safeErrorCode=").append(this.safeErrorCode).append(")").toString();
    }
}
