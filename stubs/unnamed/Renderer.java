// Stand-in: Compose's VectorizedAnimationSpec as DelegateAdapter implements it over an IntervalSource (isEmpty: infinite,
// measure: duration, advance: value, seekTo: velocity, combine: end velocity), with isSeekable.
package unnamed;

public interface Renderer {
    boolean isEmpty();

    long measure(Interval initialValue, Interval targetValue, Interval initialVelocity);

    Interval advance(long playTimeNanos, Interval initialValue, Interval targetValue, Interval initialVelocity);

    Interval seekTo(long playTimeNanos, Interval initialValue, Interval targetValue, Interval initialVelocity);

    Interval combine(Interval initialValue, Interval targetValue, Interval initialVelocity);

    boolean isSeekable();
}
