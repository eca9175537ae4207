/*
 * Turns a bias into an offset inside a space: -1 puts content at the start, 0 centres it and 1
 * puts it at the end.
 */
package unnamed;

public class VerticalBias implements VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        super();
        this.bias = bias;
    }

    /**
     * For size 20 in space 100 the result is 40 at bias 0, 80 at bias 1 and 0 at bias -1. A size
     * larger than the space gives a negative offset.
     */
    public final int align(int size, int space) {
        float available = space - size;
        float factor = bias;
        factor += 1.0f;
        return Math.round(available / 2.0f * factor);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean sameType = object instanceof VerticalBias;
        if (!sameType) {
            return false;
        }
        VerticalBias other = (VerticalBias) object;
        // Float.compare counts NaN as equal to itself and keeps 0.0 and -0.0 apart, as
        // Float.hashCode does.
        return Float.compare(this.bias, other.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + bias + ')';
    }
}
