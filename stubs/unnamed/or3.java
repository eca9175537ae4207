// Stand-in: Compose foundation's LazyLayoutBeyondBoundsInfo.Interval under its short name or3: the items from a to b
// that a beyond-bounds search keeps composed.
package unnamed;

public final class or3 {
    public final int a;
    public final int b;

    public or3(int start, int end) {
        this.a = start;
        this.b = end;
    }
}
