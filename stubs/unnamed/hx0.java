// Stand-in for kotlin's collectionSizeOrDefault under its short name: a collection's size, else the default.
package unnamed;

import java.util.Collection;

public final class hx0 {
    private hx0() {
    }

    public static int J(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
