// Stand-in: a Media3 track's seek table under a renamed name: its index, timescale, number of entries and duration.
package unnamed;

public final class SampleTable {
    public final SeekIndex index;
    public final int timescale;
    public final int count;
    public final long durationUs;

    public SampleTable(SeekIndex index, int timescale, int count, long durationUs) {
        this.index = index;
        this.timescale = timescale;
        this.count = count;
        this.durationUs = durationUs;
    }

    public long getDurationUs() {
        return this.durationUs;
    }
}
