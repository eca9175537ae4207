// Stand-in: Media3's SeekPoint under a renamed name: a time in microseconds and the byte position to read it from.
package unnamed;

public final class SeekTarget {
    public static final SeekTarget START = new SeekTarget(0L, 0L);
    public final long timeUs;
    public final long position;

    public SeekTarget(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
