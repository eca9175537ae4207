/*
 * Holds one account deletion request as an immutable value and checks it when it is built. The id
 * must parse as a UUID, the scheduling and creation times must not be blank, and a completion time
 * must be present exactly when the status is COMPLETED. Any failed check ends the constructor
 * through Check.throwIllegalArgument. Equality, hashing and the text form all cover the same six
 * fields.
 */
package unnamed;

import java.util.UUID;

public final class AccountDeletionRequest {
    public final String completedAt;
    public final String createdAt;
    public final String executeAfter;
    public final RequestParams mode;
    public final String requestId;
    public final DeletionStatus status;

    public AccountDeletionRequest(String requestId, RequestParams mode, DeletionStatus status, String executeAfter, String createdAt, String completedAt) {
        this.requestId = requestId;
        this.mode = mode;
        this.status = status;
        this.executeAfter = executeAfter;
        this.createdAt = createdAt;
        this.completedAt = completedAt;
        // UUID.fromString throws for a null or malformed id. Catching Throwable turns either case
        // into a FailureResult, so a single type test below decides rejection.
        Object parsed;
        try {
            parsed = UUID.fromString(requestId);
        }
        catch(Throwable throwable) {
            parsed = new FailureResult(throwable);
        }

        if(parsed instanceof FailureResult) {
            Check.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // The two times are kept as strings and are only checked for blankness; they are not
        // parsed.
        if(TextKt.isBlank(this.executeAfter) || TextKt.isBlank(this.createdAt)) {
            Check.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // Only completed requests carry a completion time
        if((DeletionStatus.COMPLETED == this.status) != (this.completedAt != null)) {
            // Reached in both directions: a COMPLETED request with a null completedAt, or any
            // other status with a non-null one.
            Check.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AccountDeletionRequest)) {
            return false;
        }
        if(!Equality.areEqual(this.requestId, ((AccountDeletionRequest)other).requestId)) {
            return false;
        }
        // mode and status are compared by reference, while the strings go through
        // Equality.areEqual.
        if(this.mode != ((AccountDeletionRequest)other).mode) {
            return false;
        }
        if(this.status != ((AccountDeletionRequest)other).status) {
            return false;
        }
        if(!Equality.areEqual(this.executeAfter, ((AccountDeletionRequest)other).executeAfter)) {
            return false;
        }
        if(!Equality.areEqual(this.createdAt, ((AccountDeletionRequest)other).createdAt)) {
            return false;
        }
        return Equality.areEqual(this.completedAt, ((AccountDeletionRequest)other).completedAt);
    }

    @Override
    public final int hashCode() {
        // requestId, mode and status are dereferenced directly, so a null in any of them makes
        // hashCode throw. With hashes r, m and s for those three, the seed is ((r*31+m)*31+s)*31
        // before executeAfter and createdAt are folded in. A null completedAt then adds 0.
        int statusHash = this.status.hashCode();
        int modeHash = this.mode.hashCode();
        int requestIdHash = this.requestId.hashCode();
        String s = this.completedAt;
        return (s == null ? 0 : s.hashCode()) + HashHelpers.hashObject(HashHelpers.hashObject((statusHash + (requestIdHash * 0x1F + modeHash) * 0x1F) * 0x1F, this.executeAfter, 0x1F), this.createdAt, 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AccountDeletionRequest(requestId=");
        stringBuilder.append(this.requestId);
        stringBuilder.append(", mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", executeAfter=");
        stringBuilder.append(this.executeAfter);
        stringBuilder.append(", createdAt=");
        return StringBuilders.finish(stringBuilder, this.createdAt, ", completedAt=", this.completedAt, ")");
    }
}
