// Stand-in: Media3's BinarySearchSeeker.TimestampSearchResult under its short name: a timestamp search's outcome (0 the
// target is in range, -1 it lies before, -2 after, -3 none found), with the time and byte position it found.
package unnamed;

public final class k70 {
    /** No timestamp found in the range searched. */
    public static final k70 e = new k70(-3, -9223372036854775807L, -1L);

    public final int resultType;
    public final long timeUs;
    public final long position;

    public k70(int resultType, long timeUs, long position) {
        this.resultType = resultType;
        this.timeUs = timeUs;
        this.position = position;
    }
}
