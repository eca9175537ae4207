// Stand-in: Media3's SeekMap.SeekPoints under a renamed name: the seek point at or before a time, and the one after.
package unnamed;

public final class SeekPointPair {
    public final SeekTarget first;
    public final SeekTarget second;

    public SeekPointPair(SeekTarget first, SeekTarget second) {
        this.first = first;
        this.second = second;
    }
}
