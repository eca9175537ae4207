package unnamed;

/**
 * Seek table for a live stream: every time maps to position 0.
 */
public final class UnboundedSeekMap implements SeekTable {
    @Override
    public final boolean isLive() {
        return true;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        SeekPosition seekPoint = new SeekPosition(timeUs, 0L);
        return new SeekResult(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        // Long.MIN_VALUE + 1.
        return -9223372036854775807L;
    }
}
