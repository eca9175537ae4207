/*
 * Holds an animation's current value in a mutable value holder, along with a velocity vector,
 * last-frame and finish timestamps and a running flag. The value is exposed through getValue, and
 * toString describes all of them.
 */
package unnamed;

public final class AnimationState implements aw6 {
    public final MutableValue _value;
    public final yi7 animationSpec;
    public long finishedTimeNanos;
    public long lastFrameTimeNanos;
    public boolean isRunning;
    public ul velocityVector;

    // Bit 4 of the mask means the velocity argument was not given.
    public AnimationState(yi7 animationSpec, Object obj, ul animationVector, int i) {
        // With this short form, both timestamps start at Long.MIN_VALUE and isRunning starts
        // false.
        this(animationSpec, obj, (i & 4) != 0 ? null : animationVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(yi7 animationSpec, Object obj, ul animationVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.animationSpec = animationSpec;
        this._value = ConstantFlowFactory.mutableValueOf(obj);
        if (animationVector != null) {
            this.velocityVector = SharedUtils.copyList(animationVector);
        } else {
            // Without a given velocity, the spec's a converter builds a vector from the initial
            // value, and d is called on that vector before it is stored.
            ul initialVelocity = (ul) animationSpec.a.b(obj);
            initialVelocity.d();
            this.velocityVector = initialVelocity;
        }
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this._value.getValue();
    }

    @Override
    public final String toString() {
        // The velocity is printed after conversion through the spec's b converter, not as the raw
        // vector.
        return "AnimationState(value=" + this._value.getValue() + ", velocity=" + ((Object) this.animationSpec.b.b(this.velocityVector)) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
