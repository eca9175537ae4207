// Stand-in: Media3's BinarySearchSeeker.BinarySearchSeekMap under a renamed name, as BinarySearchSeeker reads it: the
// timestamp converter, and the stream's first and last timestamps (dataStart, dataEnd) and byte positions (firstFrame,
// lastFrame) that bound every search.
package unnamed;

public final class SeekTable {
    public final SeekTableConfig timeToPosition;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long firstFrame;
    public final long lastFrame;

    public SeekTable(SeekTableConfig timeToPosition, long durationUs, long dataStart, long dataEnd, long firstFrame, long lastFrame) {
        this.timeToPosition = timeToPosition;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.firstFrame = firstFrame;
        this.lastFrame = lastFrame;
    }
}
