// Stand-in: kotlin.collections' listOf(vararg and single), indices (also as toIndexList), collectionSizeOrDefault (also as sizeOrDefault) and drop under a renamed holder.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List listOf(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** 0 .. size - 1 (empty for an empty collection). */
    public static IndexRange indices(Collection collection) {
        return new IndexRange(0, collection.size() - 1);
    }

    /** indices under the name another file gives it. */
    public static IndexRange toIndexList(Collection collection) {
        return indices(collection);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List drop(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }
}
