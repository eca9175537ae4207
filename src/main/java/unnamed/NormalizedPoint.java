/*
 * Holds a point whose coordinates must both lie in the closed range 0 to 1, checked at
 * construction, with value equality over x and y.
 */
package unnamed;

public final class NormalizedPoint {
    public final float x;
    public final float y;

    public NormalizedPoint(float x, float y) {
        this.x = x;
        this.y = y;
        // The abs tests are false for NaN and infinities. For example, (0.5, 1.2) fails on y <= 1,
        // and -0.0 passes.
        if (!(Math.abs(x) <= Float.MAX_VALUE) || !(Math.abs(y) <= Float.MAX_VALUE) || !(0.0f <= x) || !(x <= 1.0f) || !(0.0f <= y) || !(y <= 1.0f)) {
            Check.fail("Document point must be normalized.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalizedPoint)) {
            return false;
        }
        NormalizedPoint that = (NormalizedPoint) other;
        // Float.compare treats -0.0 and 0.0 as different and NaN as equal to itself, which matches
        // Float.hashCode.
        if (Float.compare(x, that.x) != 0) return false;
        if (Float.compare(y, that.y) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Float.hashCode(x) * 31;
        return h + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "NormalizedPoint(x=" + x + ", y=" + y + ")";
    }
}
