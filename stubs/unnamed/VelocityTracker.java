// Stand-in: Compose's VelocityTracker: one Axis tracker for x (delegate) and one for y (children).
package unnamed;

public final class VelocityTracker {
    public final Axis delegate = new Axis();
    public final Axis children = new Axis();
}
