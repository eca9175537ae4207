/*
 * A record of a delta, a time and a consumed flag that merges with another record into a new one.
 */
package unnamed;

public final class MergeableStats {

    public final boolean consumed;

    public final long delta;

    public final long time;

    public MergeableStats(long j, long j2, boolean z) {
        this.delta = j;
        this.time = j2;
        this.consumed = z;
    }

    public final MergeableStats merge(MergeableStats other) {
        // Deltas are added through PackedOffsets.plus, the later time wins, and the result is
        // consumed if either side was.
        return new MergeableStats(PackedOffsets.plus(this.delta, other.delta), Math.max(this.time, other.time), this.consumed || other.consumed);
    }
}
