/*
 * Value object for a relative move by dx and dy. It is compared with Float.compare, so NaN equals
 * NaN and 0.0f differs from -0.0f.
 */
package unnamed;

public final class RelativeMoveTo extends ReflectiveBase {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo other = (RelativeMoveTo) obj;
        if (Float.compare(this.dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.dx) * 31;
        // Combines as 31 times the hash of dx plus the hash of dy, using the same fields that
        // equals compares.
        return Float.hashCode(this.dy) + i;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
