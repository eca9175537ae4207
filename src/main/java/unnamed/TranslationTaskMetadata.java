/*
 * Immutable record of one task's request id, mode, state, timestamps, model tier and error code.
 * The constructor rejects, through Check.fail, a non-canonical UUID id, a negative creation time,
 * an update before creation, and a terminal timestamp that disagrees with whether the state is
 * terminal. equals and hashCode cover all eight fields, comparing enums by identity and nullable
 * fields null-safely.
 */
package unnamed;

import cn.brisarel.mobile.core.model.ModelTier;

import java.util.UUID;

public final class TranslationTaskMetadata {
    public final String requestId;
    public final TaskMode mode;
    public final CloudTaskState state;
    public final long createdAtEpochMillis;
    public final long updatedAtEpochMillis;
    public final Long terminalAtEpochMillis;
    public final ModelTier tier;
    public final String safeErrorCode;

    public TranslationTaskMetadata(String requestId, TaskMode mode, CloudTaskState state, long createdAtEpochMillis, long updatedAtEpochMillis, Long terminalAtEpochMillis, ModelTier tier, String safeErrorCode) {
        // requestId, mode and state must be non-null; otherwise getClass throws
        // NullPointerException.
        requestId.getClass();
        mode.getClass();
        state.getClass();
        this.requestId = requestId;
        this.mode = mode;
        this.state = state;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        this.terminalAtEpochMillis = terminalAtEpochMillis;
        this.tier = tier;
        this.safeErrorCode = safeErrorCode;
        // The request id must be a canonical UUID string.
        if (!Equality.equalsNullSafe(UUID.fromString(requestId).toString(), requestId)) {
            Check.fail("Failed requirement.");
            throw null;
        }
        // With created 1000, updated 1000 passes and updated 999 fails, so equal timestamps are
        // allowed.
        if (createdAtEpochMillis < 0 || updatedAtEpochMillis < createdAtEpochMillis) {
            Check.fail("Failed requirement.");
            throw null;
        }
        // A terminal timestamp is present exactly when the state is terminal.
        if (terminalAtEpochMillis != null != TranslationUtils.isTerminal(state)) {
            Check.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationTaskMetadata)) {
            return false;
        }
        TranslationTaskMetadata translationTaskMetadata = (TranslationTaskMetadata) other;
        if (!Equality.equalsNullSafe(requestId, translationTaskMetadata.requestId)) {
            return false;
        }
        if (mode != translationTaskMetadata.mode) {
            return false;
        }
        if (state != translationTaskMetadata.state) {
            return false;
        }
        if (createdAtEpochMillis != translationTaskMetadata.createdAtEpochMillis) {
            return false;
        }
        if (updatedAtEpochMillis != translationTaskMetadata.updatedAtEpochMillis) {
            return false;
        }
        if (!Equality.equalsNullSafe(terminalAtEpochMillis, translationTaskMetadata.terminalAtEpochMillis)) {
            return false;
        }
        if (tier != translationTaskMetadata.tier) {
            return false;
        }
        if (!Equality.equalsNullSafe(safeErrorCode, translationTaskMetadata.safeErrorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, mixing both timestamps through
        // StringBuilders.mixLong. A null terminal time, tier or error code contributes 0.
        int hashCode = requestId.hashCode() * 31;
        int hashCode2 = (this.mode.hashCode() + hashCode) * 31;
        int combined = StringBuilders.mixLong(StringBuilders.mixLong((this.state.hashCode() + hashCode2) * 31, 31, this.createdAtEpochMillis), 31, this.updatedAtEpochMillis);
        Long l = this.terminalAtEpochMillis;
        int hashCode3 = (combined + (l == null ? 0 : l.hashCode())) * 31;
        ModelTier modelTier = this.tier;
        int hashCode4 = (hashCode3 + (modelTier == null ? 0 : modelTier.hashCode())) * 31;
        String str = this.safeErrorCode;
        return hashCode4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TranslationTaskMetadata(requestId=");
        sb.append(this.requestId);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", createdAtEpochMillis=");
        sb.append(this.createdAtEpochMillis);
        Builders2.appendLong(sb, ", updatedAtEpochMillis=", this.updatedAtEpochMillis, ", terminalAtEpochMillis=");
        sb.append(this.terminalAtEpochMillis);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", safeErrorCode=");
        return Builders.appendEnd(sb, this.safeErrorCode, ")");
    }
}
