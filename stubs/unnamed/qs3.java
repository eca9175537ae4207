// Stand-in: Compose foundation's scrollable modifier element under its short name qs3 (ProfileHelpers.thenOrientedElement
// adds it): its state, fling behaviour, orientation and whether it is enabled; one element on the chain, which the
// stand-in composer does not scroll.
package unnamed;

public final class qs3 implements qs4 {
    public final rg3 state;
    public final ps3 flingBehavior;
    public final qe5 orientation;
    public final boolean enabled;

    public qs3(rg3 state, ps3 flingBehavior, qe5 orientation, boolean enabled) {
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.orientation = orientation;
        this.enabled = enabled;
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
