// Stand-in: the renamed pivot timestamp that SharedUtils.compareWithTimestamp takes: c its time in nanoseconds.
package unnamed;

public final class TimestampMarker {
    public final long c;

    public TimestampMarker(long c) {
        this.c = c;
    }
}
