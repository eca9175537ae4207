// Stand-in: Media3's SeekMap under a renamed name: whether a stream seeks, its duration and the seek points for a time.
package unnamed;

public interface PositionMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);
}
