// Stand-in: Compose animation's FloatAnimationSpec under its short name w92: the value (e) and velocity (b) at a play time, and the duration (c), in nanoseconds.
package unnamed;

public interface w92 {
    float b(long playTimeNanos, float initialValue, float targetValue, float velocity);

    long c(float initialValue, float targetValue, float velocity);

    float e(long playTimeNanos, float initialValue, float targetValue, float velocity);
}
