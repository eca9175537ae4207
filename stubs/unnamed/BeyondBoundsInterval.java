// Stand-in: Compose foundation's LazyLayoutBeyondBoundsInfo.Interval (start and end index) under the name BeyondBoundsInterval.
package unnamed;

public final class BeyondBoundsInterval {
    public final int start;
    public final int end;

    public BeyondBoundsInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
