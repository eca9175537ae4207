// Stand-in: Okio's Segment (a piece of a buffer: its bytes, the readable range pos..limit, whether it is shared, and
// its neighbours in a list) under that name, as SegmentPool pools it.
package unnamed;

public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public final boolean shared;
    public Segment next;
    public Segment prev;

    public Segment() {
        this(new byte[SIZE], 0, 0, false);
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }
}
