/*
 * A position map that always reports seeking as possible. It answers every seek with one target
 * built from the requested time and zero, used for both points, and returns a fixed negative
 * duration.
 */
package unnamed;

public final class UnboundedSeekMap implements PositionMap {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekTarget seekPoint = new SeekTarget(timeUs, 0L);
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
