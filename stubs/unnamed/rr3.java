// Stand-in: Compose foundation's BeyondBoundsScope of a lazy list under its short name rr3: a() whether more items lie
// beyond the current interval in its direction (none for the empty scope, sr3.u0).
package unnamed;

public final class rr3 {
    private final sr3 modifier;
    private final q46 interval;
    private final int direction;

    public rr3(sr3 modifier, q46 interval, int direction) {
        this.modifier = modifier;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean a() {
        return modifier != null && modifier.R0((or3) interval.X, direction);
    }
}
