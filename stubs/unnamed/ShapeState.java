// Stand-in: Compose foundation's column measure policy under the name ShapeState, holding ey0.
package unnamed;

public final class ShapeState {
    public final ey0 policy;

    public ShapeState(ey0 policy) {
        this.policy = policy;
    }
}
