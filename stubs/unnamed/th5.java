// Stand-in for kotlin.Pair under its renamed name: two values, equal when both are.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds two values, equal when both are equal, with a hash of first's hash times 31 plus second's.
 */
public final class th5<A, B> implements Serializable {
    public final A first;
    public final B second;

    public th5(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof th5 && Objects.equals(first, ((th5<?, ?>) other).first)
                && Objects.equals(second, ((th5<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
