/*
 * Immutable snapshot of one speech job: its identifiers, state, total and ready segment counts,
 * the segment list and two expiry instants. Equality covers all ten fields, with null-safe checks
 * for the string ids and the history expiry. hashCode folds the same fields in the same order with
 * a multiplier of 31, so equal snapshots hash alike, and toString prints every field.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class SpeechJobSnapshot {
    public final String jobId;
    public final String accountScopeId;
    public final String requestId;
    public final SpeechJobState state;
    public final int segmentCount;
    public final int readySegmentCount;
    /**
     * The list is stored as passed in, and getSegments returns that same list, so changes made to
     * it show through the snapshot.
     */
    public final ArrayList segments;
    public final Instant serverExpiresAt;
    public final String historyId;
    public final Instant historyExpiresAt;

    public SpeechJobSnapshot(String jobId,
                             String accountScopeId,
                             String requestId,
                             SpeechJobState state,
                             int segmentCount,
                             int readySegmentCount,
                             ArrayList segments,
                             Instant serverExpiresAt,
                             String historyId,
                             Instant historyExpiresAt) {
        this.jobId = jobId;
        this.accountScopeId = accountScopeId;
        this.requestId = requestId;
        this.state = state;
        this.segmentCount = segmentCount;
        this.readySegmentCount = readySegmentCount;
        this.segments = segments;
        this.serverExpiresAt = serverExpiresAt;
        this.historyId = historyId;
        this.historyExpiresAt = historyExpiresAt;
    }

    public final String getJobId() {
        return this.jobId;
    }

    public final List getSegments() {
        return this.segments;
    }

    public final Instant getServerExpiresAt() {
        return this.serverExpiresAt;
    }

    public final SpeechJobState getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean ret = true;
        if(this == obj) {
            return ret;
        }

        if(obj instanceof SpeechJobSnapshot) {
            // The ids are compared null-safe here, but segments and serverExpiresAt are called
            // directly, so both must be non-null for equals to work.
            if(!Equality.equalsNullSafe(this.jobId, ((SpeechJobSnapshot)obj).jobId) ||
                    !Equality.equalsNullSafe(this.accountScopeId, ((SpeechJobSnapshot)obj).accountScopeId) ||
                    !Equality.equalsNullSafe(this.requestId, ((SpeechJobSnapshot)obj).requestId) ||
                    this.state != ((SpeechJobSnapshot)obj).state ||
                    this.segmentCount != ((SpeechJobSnapshot)obj).segmentCount ||
                    this.readySegmentCount != ((SpeechJobSnapshot)obj).readySegmentCount ||
                    !this.segments.equals(((SpeechJobSnapshot)obj).segments) ||
                    !this.serverExpiresAt.equals(((SpeechJobSnapshot)obj).serverExpiresAt) ||
                    !Equality.equalsNullSafe(this.historyId, ((SpeechJobSnapshot)obj).historyId) ||
                    !Equality.equalsNullSafe(this.historyExpiresAt, ((SpeechJobSnapshot)obj).historyExpiresAt)) {
                ret = false;
            }
        }
        else {
            ret = false;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences jobId, state, segments and serverExpiresAt directly, so those four
        // must be non-null; requestId, historyId and historyExpiresAt add 0 when null.
        int hash = ContinuationRef.mixString(this.jobId.hashCode() * 31, this.accountScopeId, 31);
        String requestId = this.requestId;
        hash = (hash + (requestId == null ? 0 : requestId.hashCode())) * 31;
        // Each step adds the next field's hash and multiplies by 31, as in hash = (prev + field) *
        // 31; the last field is added without the multiply.
        hash = (this.state.hashCode() + hash) * 31;
        // The counts and the segment list go through helper mixers that take the running hash and
        // the multiplier 31.
        hash = Builders.mixInt(this.segmentCount, hash, 31);
        hash = Builders.mixInt(this.readySegmentCount, hash, 31);
        hash = StringBuilders.hashList(hash, 31, this.segments);
        hash = (this.serverExpiresAt.hashCode() + hash) * 31;
        String historyId = this.historyId;
        hash = (hash + (historyId == null ? 0 : historyId.hashCode())) * 31;
        Instant historyExpiresAt = this.historyExpiresAt;
        return hash + (historyExpiresAt != null ? historyExpiresAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is LaoSpeechJobSnapshot rather than the class name, so searches of
        // this output must use that string.
        StringBuilder v0 = new StringBuilder("LaoSpeechJobSnapshot(jobId=");
        v0.append(this.jobId);
        v0.append(", accountScopeId=");
        v0.append(this.accountScopeId);
        v0.append(", requestId=");
        v0.append(this.requestId);
        v0.append(", state=");
        v0.append(this.state);
        v0.append(", segmentCount=");
        v0.append(this.segmentCount);
        v0.append(", readySegmentCount=");
        v0.append(this.readySegmentCount);
        v0.append(", segments=");
        v0.append(this.segments);
        v0.append(", serverExpiresAt=");
        v0.append(this.serverExpiresAt);
        v0.append(", historyId=");
        v0.append(this.historyId);
        v0.append(", historyExpiresAt=");
        v0.append(this.historyExpiresAt);
        v0.append(")");
        return v0.toString();
    }
}
