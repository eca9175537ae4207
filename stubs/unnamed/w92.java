// Stand-in: Compose animation's FloatAnimationSpec under its short name w92: the value (e) and velocity (b) at a play time, and the duration (c), in nanoseconds.
// ColorModel is the same spec under its long name: its forms hand on to these.
package unnamed;

public interface w92 extends ColorModel {
    @Override
    default float unpackComponent(long playTimeNanos, float initialValue, float targetValue, float velocity) {
        return b(playTimeNanos, initialValue, targetValue, velocity);
    }

    @Override
    default long packComponents(float initialValue, float targetValue, float velocity) {
        return c(initialValue, targetValue, velocity);
    }

    @Override
    default float toLinear(long playTimeNanos, float initialValue, float targetValue, float velocity) {
        return e(playTimeNanos, initialValue, targetValue, velocity);
    }

    float b(long playTimeNanos, float initialValue, float targetValue, float velocity);

    long c(float initialValue, float targetValue, float velocity);

    float e(long playTimeNanos, float initialValue, float targetValue, float velocity);
}
