/*
 * Immutable value pairing a RecordingStart with an AudioAsset, with equality, hashing and a
 * readable string all built from those same two fields.
 */
package unnamed;

public final class CommittedRecording {
    public final RecordingStart start;
    public final AudioAsset asset;

    public CommittedRecording(RecordingStart recordingStart, AudioAsset profileData) {
        // Calling getClass() on each argument throws NullPointerException for null, so both fields
        // are non-null and hashCode can dereference them without checks.
        recordingStart.getClass();
        profileData.getClass();
        this.start = recordingStart;
        this.asset = profileData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommittedRecording)) {
            return false;
        }
        CommittedRecording committedRecording = (CommittedRecording) obj;
        return Equality.equalsNullSafe(this.start, committedRecording.start) && Equality.equalsNullSafe(this.asset, committedRecording.asset);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the start hash plus the asset hash, which stays consistent with
        // equals comparing the same two fields.
        return this.asset.hashCode() + (this.start.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CommittedRecording(start=" + this.start + ", asset=" + this.asset + ")";
    }
}
