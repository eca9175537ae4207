/*
 * Immutable record of one OCR session that validates every field at construction, including one
 * cross-field rule: legal material needs an account-scoped owner. copy derives a changed session
 * from an existing one and passes it back through the same constructor, so every derived value is
 * rechecked. equals and hashCode cover all nine fields, with a null safeErrorCode adding 0 to the
 * hash.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class OcrSessionEntity {
    /**
     * The constructor checks membership in these three sets by exact, case-sensitive string
     * matching.
     */
    public static final Set<String> OWNER_SCOPES = SetsKt.setOf(new String[]{"installation", "account"});
    public static final Set<String> OCR_PURPOSES = SetsKt.setOf(new String[]{"standalone_ocr", "legal_material"});
    public static final Set<String> OCR_STATES = SetsKt.setOf(new String[]{"organizing", "recognizing", "completed"});

    public final String sessionId;
    public final String ownerIdHash;
    public final String ownerScope;
    public final String purpose;
    public final String state;
    public final int pageCount;
    public final long createdAtEpochMillis;
    public final long updatedAtEpochMillis;
    public final String safeErrorCode;

    public OcrSessionEntity(
            String sessionId,
            String ownerIdHash,
            String ownerScope,
            String purpose,
            String state,
            int pageCount,
            long createdAtEpochMillis,
            long updatedAtEpochMillis,
            String safeErrorCode
    ) {
        this.sessionId = sessionId;
        this.ownerIdHash = ownerIdHash;
        this.ownerScope = ownerScope;
        this.purpose = purpose;
        this.state = state;
        this.pageCount = pageCount;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        this.safeErrorCode = safeErrorCode;

        Validators.requireNonBlank(sessionId, "session id");
        // ownerIdHash gets no separate blankness check; it must match
        // Validators.ownerHashValidator instead.
        if (!Validators.ownerHashValidator.matches(ownerIdHash)) {
            Errors.fail("Invalid owner hash");
            throw null;
        }
        if (!OWNER_SCOPES.contains(ownerScope)) {
            Errors.fail("Invalid owner scope");
            throw null;
        }
        if (!OCR_PURPOSES.contains(purpose)) {
            Errors.fail("Invalid OCR purpose");
            throw null;
        }
        // Runs only after purpose and scope are each known to be valid: "legal_material" with
        // "installation" fails, while "standalone_ocr" accepts either scope.
        if (purpose.equals("legal_material") && !ownerScope.equals("account")) {
            Errors.fail("Legal OCR material must use account scope");
            throw null;
        }
        if (!OCR_STATES.contains(state)) {
            Errors.fail("Invalid OCR session state");
            throw null;
        }
        // A session holds between 0 and 200 pages
        if (pageCount < 0 || pageCount >= 201) {
            // Unlike a material, a session may hold no pages: 0 passes here, while 201 fails.
            Errors.fail("Invalid OCR session page count");
            throw null;
        }
        if (createdAtEpochMillis < 0L) {
            Errors.fail("Invalid creation time");
            throw null;
        }
        // Equal timestamps pass: created 1000 with updated 1000 is accepted, while updated 999
        // fails.
        if (updatedAtEpochMillis < createdAtEpochMillis) {
            Errors.fail("Invalid update time");
            throw null;
        }
        // A null error code is allowed and skips the pattern check.
        if (safeErrorCode != null && !Validators.safeErrorCodeValidator.matches(safeErrorCode)) {
            Errors.fail("Invalid safe error code");
            throw null;
        }
    }

    /**
     * Keeps sessionId, the owner fields, purpose and creation time from source and always takes
     * the new state and update time; only bits 0x20 and 0x100 of mask are read. Mask 0x120 keeps
     * both the source page count and the error code, while mask 0 takes pageCount and drops the
     * error code. Because the result goes through the constructor, an invalid state or an update
     * time before source.createdAtEpochMillis throws.
     */
    public static OcrSessionEntity copy(
            OcrSessionEntity source,
            String state,
            int pageCount,
            long updatedAtEpochMillis,
            int mask
    ) {
        // If bit 0x20 is set, use source value, else use pageCount parameter
        // If bit 0x100 is set, use source value, else clear the error code
        return new OcrSessionEntity(
                source.sessionId,
                source.ownerIdHash,
                source.ownerScope,
                source.purpose,
                state,
                (mask & 0x20) != 0 ? source.pageCount : pageCount,
                source.createdAtEpochMillis,
                updatedAtEpochMillis,
                (mask & 0x100) != 0 ? source.safeErrorCode : null
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OcrSessionEntity)) {
            return false;
        }
        OcrSessionEntity that = (OcrSessionEntity) other;
        return f93.k(this.sessionId, that.sessionId) &&
                f93.k(this.ownerIdHash, that.ownerIdHash) &&
                f93.k(this.ownerScope, that.ownerScope) &&
                f93.k(this.purpose, that.purpose) &&
                f93.k(this.state, that.state) &&
                this.pageCount == that.pageCount &&
                this.createdAtEpochMillis == that.createdAtEpochMillis &&
                this.updatedAtEpochMillis == that.updatedAtEpochMillis &&
                f93.k(this.safeErrorCode, that.safeErrorCode);
    }

    @Override
    public int hashCode() {
        int result = HashHelpers.hashObject(HashHelpers.hashObject(HashHelpers.hashObject(HashHelpers.hashObject(this.sessionId.hashCode() * 31, this.ownerIdHash, 31), this.ownerScope, 31), this.purpose, 31), this.state, 31);
        // pageCount and then both timestamps are folded in after the five string fields, and the
        // nullable error code is added last.
        int mixed = SharedHelpers.hashLong(SharedHelpers.hashLong(BuilderHelpers.hashInt(this.pageCount, result, 31), 31, this.createdAtEpochMillis), 31, this.updatedAtEpochMillis);
        String errorCode = this.safeErrorCode;
        return mixed + (errorCode == null ? 0 : errorCode.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = SharedHelpers.startBuilder("OcrSessionEntity(sessionId=", this.sessionId, ", ownerIdHash=", this.ownerIdHash, ", ownerScope=");
        BuilderHelpers.appendPairs(builder, this.ownerScope, ", purpose=", this.purpose, ", state=");
        builder.append(this.state);
        builder.append(", pageCount=");
        builder.append(this.pageCount);
        builder.append(", createdAtEpochMillis=");
        builder.append(this.createdAtEpochMillis);
        HashHelpers.appendLong(builder, ", updatedAtEpochMillis=", this.updatedAtEpochMillis, ", safeErrorCode=");
        return BuilderHelpers.finish(builder, this.safeErrorCode, ")");
    }
}
