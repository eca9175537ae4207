// Stand-in: kotlin.Pair under a renamed name (a key and its value for a bundle or work data, a point's
// two coordinates): first and second, compared, hashed and printed as a Pair is; toPair gives the real one.
package unnamed;

import kotlin.Pair;

public final class Extra {
    public final Object first;
    public final Object second;

    public Extra(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extra && toPair().equals(((Extra) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
