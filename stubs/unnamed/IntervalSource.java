// Stand-in: Compose's VectorizedFloatAnimationSpec: animates each index of a vector with the float spec its Animations
// (a Player) gives for that index.
package unnamed;

/**
 * Each of advance, seekTo and combine makes a new Interval per call, unlike Compose's spec, which
 * refills and returns the same vector it keeps.
 */
public final class IntervalSource {
    public final Player animations;

    public IntervalSource(Object animations) {
        this.animations = (Player) animations;
    }

    public long measure(Interval initialValue, Interval targetValue, Interval initialVelocity) {
        long duration = 0L;
        for (int i = 0; i < initialValue.size(); i++) {
            duration = Math.max(duration, this.animations.get(i).c(initialValue.at(i), targetValue.at(i), initialVelocity.at(i)));
        }
        return duration;
    }

    public Interval advance(long playTimeNanos, Interval initialValue, Interval targetValue, Interval initialVelocity) {
        float[] values = new float[initialValue.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = this.animations.get(i).e(playTimeNanos, initialValue.at(i), targetValue.at(i), initialVelocity.at(i));
        }
        return new Interval(values);
    }

    public Interval seekTo(long playTimeNanos, Interval initialValue, Interval targetValue, Interval initialVelocity) {
        float[] values = new float[initialValue.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = this.animations.get(i).b(playTimeNanos, initialValue.at(i), targetValue.at(i), initialVelocity.at(i));
        }
        return new Interval(values);
    }

    /** The velocity at the end of each index's own duration. */
    public Interval combine(Interval initialValue, Interval targetValue, Interval initialVelocity) {
        float[] values = new float[initialValue.size()];
        for (int i = 0; i < values.length; i++) {
            w92 spec = this.animations.get(i);
            long end = spec.c(initialValue.at(i), targetValue.at(i), initialVelocity.at(i));
            values[i] = spec.b(end, initialValue.at(i), targetValue.at(i), initialVelocity.at(i));
        }
        return new Interval(values);
    }
}
