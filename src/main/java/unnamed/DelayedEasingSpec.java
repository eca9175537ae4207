/*
 * Interpolates a float from an initial to a target value over a fixed duration that starts after a
 * delay, shaping progress with an easing curve. e computes the value at a play time, b estimates
 * velocity by sampling e twice, and c reports delay plus duration as the total time.
 */
package unnamed;

public final class DelayedEasingSpec implements w92 {
    public final int durationMillis;
    public final long delayNanos;
    public final long durationNanos;
    public final zx1 easing;

    public DelayedEasingSpec(int durationMillis, int delayMillis, zx1 easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // The long literal makes the multiplication 64-bit, so large millisecond counts do not
        // overflow int; 300 ms becomes 300,000,000 ns.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final float b(long playTimeNanos, float initialValue, float targetValue, float velocity) {
        long time = playTimeNanos - this.delayNanos;
        if (time < 0) {
            time = 0L;
        }
        if (time > this.durationNanos) {
            time = this.durationNanos;
        }
        // At zero clamped time, meaning during the delay or at its very end, the velocity passed
        // in is returned unchanged.
        if (time == 0L) {
            return velocity;
        }
        // Velocity is the value change across the preceding 1 ms (1,000,000 ns) times 1000, giving
        // units per second.
        return (1000.0f * ((e(time, initialValue, targetValue, velocity) - e(time - 1000000, initialValue, targetValue, velocity)))) / 1.0f;
    }

    @Override
    public final long c(float initialValue, float targetValue, float velocity) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float e(long playTimeNanos, float initialValue, float targetValue, float velocity) {
        long time = playTimeNanos - this.delayNanos;
        if (time < 0) {
            time = 0L;
        }
        if (time > this.durationNanos) {
            time = this.durationNanos;
        }
        // A zero duration jumps straight to full progress and avoids dividing by zero; 150 ms
        // elapsed of 300 ms gives 0.5 before easing.
        float progress = this.durationMillis == 0 ? 1.0f : ((float) time / this.durationNanos);
        float easedProgress = this.easing.c(progress);
        // Linear blend weighted by the eased progress: 0 yields initialValue and 1 yields
        // targetValue.
        return (targetValue * easedProgress) + (initialValue * (1.0f - easedProgress));
    }
}
