// Stand-in: Compose animation's TargetBasedAnimation under its short name l47: an animation from an initial to a target
// value by a spec, through a converter (yi7), from an initial velocity (null: none); the stand-in runs no frames, so it
// only holds them.
package unnamed;

public final class l47 {
    public final n53 animationSpec;
    public final yi7 converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public l47(n53 animationSpec, yi7 converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.animationSpec = animationSpec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    /** The value at a play time: the stand-in runs no frames, so the animation is at its target at once. */
    public Object valueAt(long playTimeNanos) {
        return targetValue;
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return true;
    }
}
