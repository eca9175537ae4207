// Stand-in: Media3's BinarySearchSeeker.SeekTimestampConverter under a renamed name: the timestamp a seek time is
// searched for in the stream (getPosition).
package unnamed;

public interface SeekTableConfig {
    long getPosition(long timeUs);
}
