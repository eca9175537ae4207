/*
 * Immutable value record describing one audio task: its request and owner identifiers, job id,
 * language, phase, upload attempt count, optional asset, result blob and timing fields, and an
 * error code. The constructor rejects null for the four required references. copyWith derives
 * updated copies while always keeping the identity and creation fields. equals, hashCode and
 * toString all cover the same fourteen fields, so two records are equal only when every field
 * matches.
 */
package unnamed;

public final class AudioTaskRecord {
    public final String requestId;
    public final String ownerIdHash;
    public final String jobId;
    public final TextLanguage language;
    public final TaskStatus phase;
    public final int uploadAttempts;
    public final String assetId;
    public final String resultBlobName;
    /**
     * Boxed so that it can be null; equals, hashCode and toString handle the null case explicitly.
     */
    public final Long pollStartedAtEpochMillis;
    public final long createdAtEpochMillis;
    public final long updatedAtEpochMillis;
    public final long expiresAtEpochMillis;
    /**
     * Nullable like pollStartedAtEpochMillis and compared the same way.
     */
    public final Long terminalAtEpochMillis;
    public final String safeErrorCode;

    public AudioTaskRecord(String requestId, String ownerIdHash, String jobId, TextLanguage language, TaskStatus phase, int uploadAttempts, String assetId, String resultBlobName, Long pollStartedAtEpochMillis, long createdAtEpochMillis, long updatedAtEpochMillis, long expiresAtEpochMillis, Long terminalAtEpochMillis, String safeErrorCode) {
        // Calling getClass on each required argument throws NullPointerException for null before
        // any field is assigned, so requestId, ownerIdHash, language and phase are never null
        // afterwards; every other reference field may be null.
        requestId.getClass();
        ownerIdHash.getClass();
        language.getClass();
        phase.getClass();
        this.requestId = requestId;
        this.ownerIdHash = ownerIdHash;
        this.jobId = jobId;
        this.language = language;
        this.phase = phase;
        this.uploadAttempts = uploadAttempts;
        this.assetId = assetId;
        this.resultBlobName = resultBlobName;
        this.pollStartedAtEpochMillis = pollStartedAtEpochMillis;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        this.expiresAtEpochMillis = expiresAtEpochMillis;
        this.terminalAtEpochMillis = terminalAtEpochMillis;
        this.safeErrorCode = safeErrorCode;
    }

    // bits in mask select which of the given values are replaced by the source's own
    public static AudioTaskRecord copyWith(AudioTaskRecord source, String jobIdValue, TaskStatus phaseValue, int uploadAttemptsValue, String resultBlobNameValue, Long pollStartedValue, long updatedAtValue, Long terminalAtValue, String safeErrorCodeValue, int mask) {
        // requestId, ownerIdHash, language, assetId, createdAtEpochMillis and expiresAtEpochMillis
        // always come from the source; updatedAtValue and safeErrorCodeValue always come from the
        // arguments because no mask bit covers them.
        String requestId = source.requestId;
        String ownerIdHash = source.ownerIdHash;
        // Example: mask 20 (4 | 16) keeps the source's jobId and phase while uploadAttempts,
        // resultBlobName, the poll start and the terminal time come from the arguments; mask 0
        // takes every maskable value from the arguments.
        String jobId = (mask & 4) != 0 ? source.jobId : jobIdValue;
        TextLanguage language = source.language;
        TaskStatus phase = (mask & 16) != 0 ? source.phase : phaseValue;
        int uploadAttempts = (mask & 32) != 0 ? source.uploadAttempts : uploadAttemptsValue;
        String assetId = source.assetId;

        return new AudioTaskRecord(requestId, ownerIdHash, jobId, language, phase, uploadAttempts,
                assetId,
                (mask & 128) != 0 ? source.resultBlobName : resultBlobNameValue,
                (mask & 256) != 0 ? source.pollStartedAtEpochMillis : pollStartedValue,
                source.createdAtEpochMillis,
                updatedAtValue,
                source.expiresAtEpochMillis,
                (mask & 4096) != 0 ? source.terminalAtEpochMillis : terminalAtValue,
                safeErrorCodeValue);
    }

    /**
     * Field-by-field comparison in which reference fields go through Equality.areEqual and
     * language and phase are compared by identity with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AudioTaskRecord) {
                AudioTaskRecord that = (AudioTaskRecord) other;
                if (Equality.areEqual(this.requestId, that.requestId)
                        && Equality.areEqual(this.ownerIdHash, that.ownerIdHash)
                        && Equality.areEqual(this.jobId, that.jobId)
                        && this.language == that.language && this.phase == that.phase
                        && this.uploadAttempts == that.uploadAttempts
                        && Equality.areEqual(this.assetId, that.assetId)
                        && Equality.areEqual(this.resultBlobName, that.resultBlobName)
                        && Equality.areEqual(this.pollStartedAtEpochMillis, that.pollStartedAtEpochMillis)
                        && this.createdAtEpochMillis == that.createdAtEpochMillis
                        && this.updatedAtEpochMillis == that.updatedAtEpochMillis
                        && this.expiresAtEpochMillis == that.expiresAtEpochMillis
                        && Equality.areEqual(this.terminalAtEpochMillis, that.terminalAtEpochMillis)
                        && Equality.areEqual(this.safeErrorCode, that.safeErrorCode)
                ) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Folds every field into one int, multiplying by 31 between steps; requestId is dereferenced
     * directly because the constructor guarantees it is non-null, while each nullable field
     * contributes 0 when null. A field added to equals must also be folded in here so that equal
     * records keep equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = ContinuationRef.mixString(this.requestId.hashCode() * 31,
                this.ownerIdHash,
                31);
        String jobId = this.jobId;
        result = (result + (jobId == null ? 0 : jobId.hashCode())) * 31;
        result = (this.language.hashCode() + result) * 31;
        result = (this.phase.hashCode() + result) * 31;
        result = Builders.mixInt(this.uploadAttempts, result, 31);
        String assetId = this.assetId;
        result = (result + (assetId == null ? 0 : assetId.hashCode())) * 31;
        String resultBlobName = this.resultBlobName;
        result = (result + (resultBlobName == null ? 0 : resultBlobName.hashCode())) * 31;
        Long pollStarted = this.pollStartedAtEpochMillis;
        // The three nested mixLong calls fold createdAt, updatedAt and expiresAt in that order,
        // after the poll start time.
        result = StringBuilders.mixLong(StringBuilders.mixLong(StringBuilders.mixLong(
                (result + (pollStarted == null ? 0 : pollStarted.hashCode())) * 31,
                31, this.createdAtEpochMillis), 31, this.updatedAtEpochMillis), 31, this.expiresAtEpochMillis);
        Long terminalAt = this.terminalAtEpochMillis;
        result = (result + (terminalAt == null ? 0 : terminalAt.hashCode())) * 31;
        String safeErrorCode = this.safeErrorCode;
        // The last step adds the error code's hash without a trailing multiply by 31.
        return result + (safeErrorCode != null ? safeErrorCode.hashCode() : 0);
    }

    /**
     * Renders all fields as name=value pairs in declaration order; values appended directly to the
     * StringBuilder print null as "null".
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("AudioTaskRecord(requestId=", this.requestId, ", ownerIdHash=",
                this.ownerIdHash, ", jobId=");
        builder.append(this.jobId);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", phase=");
        builder.append(this.phase);
        builder.append(", uploadAttempts=");
        builder.append(this.uploadAttempts);
        builder.append(", assetId=");
        BuilderHelpers.appendPairs(builder, this.assetId, ", resultBlobName=", this.resultBlobName,
                ", pollStartedAtEpochMillis=");
        builder.append(this.pollStartedAtEpochMillis);
        builder.append(", createdAtEpochMillis=");
        builder.append(this.createdAtEpochMillis);
        ContinuationRef.appendLong(builder, ", updatedAtEpochMillis=", this.updatedAtEpochMillis,
                ", expiresAtEpochMillis=");
        return builder.append(this.expiresAtEpochMillis).append(", terminalAtEpochMillis=").append(this.terminalAtEpochMillis)
                .append(", safeErrorCode=").append(this.safeErrorCode)
                .append(")").toString();
    }
}
