// Stand-in: kotlin's listOf(vararg) under the holder name ListBuilders: the elements as a read-only list, in order.
package unnamed;

import java.util.List;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
