// Stand-in: Compose's VectorizedAnimationSpec as DelayedTimeSource (a duration-based spec) names its getDurationNanos:
// durationUs, over three animation vectors (TimeValue); now reads the clock that such durations run on.
package unnamed;

public interface TimeSource {
    /** The clock's reading now, in nanoseconds (System.nanoTime). */
    static long now() {
        return System.nanoTime();
    }

    long durationUs(TimeValue initialValue, TimeValue targetValue, TimeValue initialVelocity);
}
