/*
 * Value object for one point (x, y) that passes 1 to the sk5 constructor. Equality and hashing go
 * through Float.compare and Float.hashCode.
 */
package unnamed;

public final class ReflectiveQuadTo extends sk5 {
    public final float pointX;
    public final float pointY;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.pointX = x;
        this.pointY = y;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo o = (ReflectiveQuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.pointX, o.pointX) != 0) {
            return false;
        }
        return Float.compare(this.pointY, o.pointY) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.pointY) + (Float.hashCode(this.pointX) * 31);
    }

    public String toString() {
        return "ReflectiveQuadTo(x=" + this.pointX + ", y=" + this.pointY + ")";
    }
}
