/*
 * Immutable value holding a playback position and an optional duration. Equality, hashing and the
 * text form are all derived from both fields.
 */
package unnamed;

public final class PlatformPlaybackProgress {
    public final Long duration;
    public final long position;

    public PlatformPlaybackProgress(long position, Long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformPlaybackProgress)) {
            return false;
        }
        PlatformPlaybackProgress other = (PlatformPlaybackProgress) obj;
        if (this.position != other.position) {
            return false;
        }
        // Two null durations count as equal, and a null never equals a set duration.
        return Equality.equalsNullSafe(this.duration, other.duration);
    }

    @Override
    public final int hashCode() {
        // Position 5 with no duration hashes to 5 * 31 + 0 = 155.
        int hash = Long.hashCode(this.position) * 31;
        Long duration = this.duration;
        return hash + (duration == null ? 0 : duration.hashCode());
    }

    @Override
    public final String toString() {
        return "PlatformPlaybackProgress(position=" + this.position + ", duration=" + this.duration + ")";
    }
}
