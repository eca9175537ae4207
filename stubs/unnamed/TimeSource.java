// Stand-in: Compose's VectorizedAnimationSpec as DelayedTimeSource (a duration-based spec) names its getDurationNanos:
// durationUs, over three animation vectors (TimeValue).
package unnamed;

public interface TimeSource {
    long durationUs(TimeValue initialValue, TimeValue targetValue, TimeValue initialVelocity);
}
