// Stand-in: kotlin's CollectionsKt.plus (a collection and an iterable as one list) under a renamed holder, handing on to it.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionJoins {
    private CollectionJoins() {
    }

    public static List plus(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
