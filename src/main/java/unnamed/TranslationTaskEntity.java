/*
 * Immutable record of a translation task whose constructor rejects any invalid field combination,
 * so every constructed instance already meets its rules. The checks run in order: requestId,
 * ownerIdHash, mode, state, timestamps, the terminal-timestamp pairing, tier and safeErrorCode,
 * and the first one that fails calls Check.fail. equals, hashCode and toString cover all nine
 * fields, which gives the class value semantics.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;
import java.util.regex.Pattern;

public final class TranslationTaskEntity {
    /**
     * A subset of the allowed states that decides whether terminalAtEpochMillis must be set;
     * queued and running fall outside it.
     */
    public static final Set TERMINAL_STATES = Sets.setOf(new String[]{"completed", "failed", "expired"});
    public final long createdAtEpochMillis;
    public final String mode;
    public final String ownerIdHash;
    public final String requestId;
    public final String safeErrorCode;
    public final String state;
    public final Long terminalAtEpochMillis;
    public final String tier;
    public final long updatedAtEpochMillis;

    public TranslationTaskEntity(String requestId, String ownerIdHash, String mode, String state, long createdAtEpochMillis, long updatedAtEpochMillis, Long terminalAtEpochMillis, String tier, String safeErrorCode) {
        // Calling getClass on each required string throws NullPointerException for null before any
        // field is assigned; terminalAtEpochMillis, tier and safeErrorCode may be null.
        requestId.getClass();
        ownerIdHash.getClass();
        mode.getClass();
        state.getClass();
        this.requestId = requestId;
        this.ownerIdHash = ownerIdHash;
        this.mode = mode;
        this.state = state;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        this.terminalAtEpochMillis = terminalAtEpochMillis;
        this.tier = tier;
        this.safeErrorCode = safeErrorCode;
        // The request id must be a UUID in its canonical string form.
        Object parsed;
        try {
            // The round trip rejects ids that parse but don't print back the same: an uppercase
            // UUID parses, yet toString gives lowercase, so the comparison below fails.
            parsed = UUID.fromString(requestId).toString();
        } catch (Throwable th) {
            // A parse error is captured instead of thrown, then read as null below, so a malformed
            // id fails the same requirement check.
            parsed = new FailureResult(th);
        }
        if (!Intrinsics.areEqual(parsed instanceof FailureResult ? null : parsed, this.requestId)) {
            // If Check.fail ever returns, throw null still ends the constructor with a
            // NullPointerException, so no invalid instance is created.
            Check.fail("Failed requirement.");
            throw null;
        }
        String hash = this.ownerIdHash;
        // matches() needs the whole string to fit, so the text must be exactly the prefix sha256:
        // followed by 64 lowercase hex digits; uppercase digits or trailing text fail.
        if (!Pattern.compile("sha256:[0-9a-f]{64}").matcher(hash).matches()) {
            Check.fail("Failed requirement.");
            throw null;
        }
        if (!Sets.setOf(new String[]{"daily", "legal"}).contains(this.mode)) {
            Check.fail("Failed requirement.");
            throw null;
        }
        if (!Sets.setOf(new String[]{"queued", "running", "completed", "failed", "expired"}).contains(this.state)) {
            Check.fail("Failed requirement.");
            throw null;
        }
        // Equal timestamps pass (created 1000, updated 1000), but updated 999 with created 1000
        // fails, as does any negative creation time.
        if (this.createdAtEpochMillis < 0 || this.updatedAtEpochMillis < this.createdAtEpochMillis) {
            Check.fail("Failed requirement.");
            throw null;
        }
        // A terminal timestamp is present exactly when the state is terminal.
        if (this.terminalAtEpochMillis != null != TERMINAL_STATES.contains(this.state)) {
            Check.fail("Failed requirement.");
            throw null;
        }
        String tierValue = this.tier;
        // The match is case-sensitive, so "Balanced" fails while a null tier passes.
        if (tierValue != null && !Sets.setOf(new String[]{"economy", "balanced", "precision"}).contains(tierValue)) {
            Check.fail("Failed requirement.");
            throw null;
        }
        String errorCode = this.safeErrorCode;
        // A non-null code needs 1 to 64 characters from lowercase letters, digits and underscore,
        // so an empty string or "Timeout" fails.
        if (errorCode == null || Pattern.compile("[a-z0-9_]{1,64}").matcher(errorCode).matches()) {
            return;
        }
        Check.fail("Failed requirement.");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationTaskEntity)) {
            return false;
        }
        TranslationTaskEntity other = (TranslationTaskEntity) obj;
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerIdHash, other.ownerIdHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, other.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        if (this.createdAtEpochMillis != other.createdAtEpochMillis) {
            return false;
        }
        if (this.updatedAtEpochMillis != other.updatedAtEpochMillis) {
            return false;
        }
        // areEqual compares the boxed Longs by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.terminalAtEpochMillis, other.terminalAtEpochMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tier, other.tier)) {
            return false;
        }
        return Intrinsics.areEqual(this.safeErrorCode, other.safeErrorCode);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, letting the helpers handle the
        // strings and longs; each of the three nullable fields adds 0 when null.
        int base = StringBuilders.addLongHash(StringBuilders.addLongHash(Builders2.addHash(Builders2.addHash(Builders2.addHash(this.requestId.hashCode() * 31, this.ownerIdHash, 31), this.mode, 31), this.state, 31), 31, this.createdAtEpochMillis), 31, this.updatedAtEpochMillis);
        Long terminalAt = this.terminalAtEpochMillis;
        int withTerminal = (base + (terminalAt == null ? 0 : terminalAt.hashCode())) * 31;
        String tierValue = this.tier;
        int withTier = (withTerminal + (tierValue == null ? 0 : tierValue.hashCode())) * 31;
        String errorCode = this.safeErrorCode;
        return withTier + (errorCode != null ? errorCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with null fields printed as null.
        StringBuilder t = StringBuilders.newBuilder("TranslationTaskEntity(requestId=", this.requestId, ", ownerIdHash=", this.ownerIdHash, ", mode=");
        Builders.appendAll(t, this.mode, ", state=", this.state, ", createdAtEpochMillis=");
        t.append(this.createdAtEpochMillis);
        Builders2.appendLabeled(t, ", updatedAtEpochMillis=", this.updatedAtEpochMillis, ", terminalAtEpochMillis=");
        t.append(this.terminalAtEpochMillis);
        t.append(", tier=");
        t.append(this.tier);
        t.append(", safeErrorCode=");
        return Builders.finish(t, this.safeErrorCode, ")");
    }
}
