// Stand-in: Media3's video frame sink as TimestampApplier reaches it: it takes the presentation time of the frame
// to release next.
package unnamed;

public interface Visitor {
    void applyTimestamp(long timestampNanos);
}
