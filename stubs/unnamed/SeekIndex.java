// Stand-in: a Media3 seek table's index under a renamed name: the sync samples' times (in the track's timescale) and
// their byte positions, each a long[].
package unnamed;

public final class SeekIndex {
    public final Object times;
    public final Object positions;

    public SeekIndex(long[] times, long[] positions) {
        this.times = times;
        this.positions = positions;
    }
}
