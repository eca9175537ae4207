// Stand-in: kotlin's CollectionsKt.addAll under a renamed holder, handing on to it.
package unnamed;

import java.util.Collection;

public final class CollectionAdders {
    private CollectionAdders() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
