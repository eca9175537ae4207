// Stand-in: Compose's decay animation spec as a fling runs it, under the name FlingAnimation: the distance a fling at a
// velocity travels before it stops (an exponential decay with the given friction: velocity / friction).
package unnamed;

public final class FlingAnimation {
    public final float friction;

    public FlingAnimation(float friction) {
        this.friction = friction;
    }

    public float distance(float velocity) {
        return velocity / friction;
    }
}
