// Stand-in: a renamed timed modifier element under its short name w40 (SharedUtils.mapWithTime and
// mapWithOptionalTime add it): a time in milliseconds (kind 2) or a duration (kind 1), with its easing; one element on
// the chain, which the stand-in composer does not animate.
package unnamed;

public final class w40 implements qs4 {
    public final long millis;
    public final q64 duration;
    public final Object easing;
    public final int kind;

    public w40(long millis, q64 duration, Object easing, int kind) {
        this.millis = millis;
        this.duration = duration;
        this.easing = easing;
        this.kind = kind;
    }

    @Override
    public boolean a(lh2 predicate) {
        return (Boolean) predicate.b(this);
    }

    @Override
    public Object b(zh2 operation, Object initial) {
        return operation.u(initial, this);
    }
}
