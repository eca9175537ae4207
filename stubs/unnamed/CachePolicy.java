// Stand-in: kotlin's Collection.indices under a renamed name (0 up to the size, not including it).
package unnamed;

import java.util.Collection;

public final class CachePolicy {
    private CachePolicy() {
    }

    public static IntRange2 indices(Collection collection) {
        return new IntRange2(0, collection.size() - 1);
    }
}
