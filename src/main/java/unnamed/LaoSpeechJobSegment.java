/*
 * Holds one segment as an immutable value with field-by-field equality and hashing; only index and
 * state have getters.
 */
package unnamed;

public final class LaoSpeechJobSegment {

    public final int index;

    /**
     * Compared by identity in equals and dereferenced unconditionally in hashCode, so a null state
     * makes hashCode throw NullPointerException.
     */
    public final SegmentState state;

    /**
     * byteLength, durationMillis, sha256 and downloadTicket may be null. equals passes them to
     * f93.k, and hashCode adds 0 for each one that is null.
     */
    public final Integer byteLength;

    public final Long durationMillis;

    public final String sha256;

    public final String downloadTicket;

    public LaoSpeechJobSegment(int index, SegmentState state, Integer byteLength, Long durationMillis, String sha256, String downloadTicket) {
        this.index = index;
        this.state = state;
        this.byteLength = byteLength;
        this.durationMillis = durationMillis;
        this.sha256 = sha256;
        this.downloadTicket = downloadTicket;
    }

    public final int getIndex() {
        return this.index;
    }

    public final SegmentState getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object o) {
        // A same-reference check returns true first. Otherwise o must be a LaoSpeechJobSegment
        // whose fields all match, and null or any other type gives false.
        if (this != o) {
            if (o instanceof LaoSpeechJobSegment) {
                LaoSpeechJobSegment other = (LaoSpeechJobSegment) o;
                if (index == other.index && state == other.state && f93.k(byteLength, other.byteLength)
                        && f93.k(durationMillis, other.durationMillis) && f93.k(sha256, other.sha256)
                        && f93.k(downloadTicket, other.downloadTicket)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, with int overflow wrapping. For
        // index 0, state hash h and all four optional fields null, the result is h*31*31*31*31,
        // that is 923521h.
        int result = Integer.hashCode(index) * 31;
        result = (state.hashCode() + result) * 31;
        Integer byteLength = this.byteLength;
        result = (result + (byteLength == null ? 0 : byteLength.hashCode())) * 31;
        Long durationMillis = this.durationMillis;
        result = (result + (durationMillis == null ? 0 : durationMillis.hashCode())) * 31;
        String sha256 = this.sha256;
        result = (result + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        String downloadTicket = this.downloadTicket;
        return result + (downloadTicket != null ? downloadTicket.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order; sha256 and downloadTicket are passed to
        // finish as separate arguments.
        return StringBuilders.finish(new StringBuilder("LaoSpeechJobSegment(index=").append(index).append(", state=").append(state)
                .append(", byteLength=").append(byteLength).append(", durationMillis=").append(durationMillis).append(", sha256="), sha256,
                ", downloadTicket=", downloadTicket, ")");
    }
}
