// Stand-in: Compose's FloatSpringSpec: a damped spring (damping ratio, stiffness) from the initial value to the target,
// finished once its offset and velocity are both within the visibility threshold.
package unnamed;

public final class CurvePoint implements w92 {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public CurvePoint(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public CurvePoint(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01F);
    }

    /** Offset from the target and velocity at t seconds, for a start offset x0 and velocity v0. */
    private double[] state(double t, double x0, double v0) {
        double w0 = Math.sqrt(this.stiffness);
        double z = this.dampingRatio;
        if (z > 1.0) {
            double root = w0 * Math.sqrt(z * z - 1.0);
            double gPlus = -z * w0 + root;
            double gMinus = -z * w0 - root;
            double b = (gMinus * x0 - v0) / (gMinus - gPlus);
            double a = x0 - b;
            return new double[]{a * Math.exp(gMinus * t) + b * Math.exp(gPlus * t),
                    a * gMinus * Math.exp(gMinus * t) + b * gPlus * Math.exp(gPlus * t)};
        }
        if (z == 1.0) {
            double b = v0 + w0 * x0;
            double decay = Math.exp(-w0 * t);
            return new double[]{(x0 + b * t) * decay, (b - w0 * (x0 + b * t)) * decay};
        }
        double wd = w0 * Math.sqrt(1.0 - z * z);
        double sinCoeff = (z * w0 * x0 + v0) / wd;
        double decay = Math.exp(-z * w0 * t);
        double x = decay * (x0 * Math.cos(wd * t) + sinCoeff * Math.sin(wd * t));
        return new double[]{x, -z * w0 * x + decay * (-wd * x0 * Math.sin(wd * t) + wd * sinCoeff * Math.cos(wd * t))};
    }

    @Override
    public float e(long playTimeNanos, float initialValue, float targetValue, float velocity) {
        return (float) (targetValue + state(playTimeNanos / 1.0E9, initialValue - targetValue, velocity)[0]);
    }

    @Override
    public float b(long playTimeNanos, float initialValue, float targetValue, float velocity) {
        return (float) state(playTimeNanos / 1.0E9, initialValue - targetValue, velocity)[1];
    }

    /** The first whole millisecond at which offset and velocity are both within the threshold. */
    @Override
    public long c(float initialValue, float targetValue, float velocity) {
        long millis = 0L;
        while (millis < 600000L) {
            double[] s = state(millis / 1000.0, initialValue - targetValue, velocity);
            if (Math.abs(s[0]) < this.visibilityThreshold && Math.abs(s[1]) < this.visibilityThreshold) {
                break;
            }
            millis++;
        }
        return millis * 1000000L;
    }
}
