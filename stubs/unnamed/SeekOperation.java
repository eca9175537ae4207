// Stand-in: Media3's BinarySearchSeeker.SeekOperationParams under a renamed name: one seek's time, the timestamp it
// looks for (timestampConverter), the timestamps and byte positions that bound it, and the next byte position to try.
// bounds is the bytes an estimate steps back so it lands before the target's frame (0: no frame size known).
package unnamed;

public final class SeekOperation {
    public final long timeUs;
    public final long timestampConverter;
    public long lowerTimeUs;
    public long upperTimeUs;
    public long lowerPosition;
    public long upperPosition;
    public long bounds;
    public long estimatedPosition;

    public SeekOperation(long timeUs, long target, long lowerTimeUs, long upperTimeUs, long lowerPosition, long upperPosition) {
        this.timeUs = timeUs;
        this.timestampConverter = target;
        this.lowerTimeUs = lowerTimeUs;
        this.upperTimeUs = upperTimeUs;
        this.lowerPosition = lowerPosition;
        this.upperPosition = upperPosition;
        this.estimatedPosition = estimatePosition(target, lowerTimeUs, upperTimeUs, lowerPosition, upperPosition, 0);
    }

    /** The target's byte position, by linear interpolation between the bounds, kept inside them. */
    public static long estimatePosition(long target, long lowerTime, long upperTime, long lowerPosition, long upperPosition, long bounds) {
        if (upperTime <= lowerTime || upperPosition <= lowerPosition + 1) {
            return lowerPosition;
        }
        double bytesPerTime = (double) (upperPosition - lowerPosition) / (upperTime - lowerTime);
        long estimate = lowerPosition + (long) ((target - lowerTime) * bytesPerTime) - bounds;
        return Math.max(lowerPosition, Math.min(estimate, upperPosition - 1));
    }
}
