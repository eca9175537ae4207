// Stand-in: Compose's one-axis velocity tracker as DelegateAdapter reads it: the velocity of its samples, clamped to
// the maximum. Nothing in the build adds samples, so a tracker's velocity stays that of no movement.
package unnamed;

public final class Axis {
    public float velocity;

    public float clamp(float maximumVelocity) {
        return Math.max(-maximumVelocity, Math.min(this.velocity, maximumVelocity));
    }
}
