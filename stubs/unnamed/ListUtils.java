// Stand-in: Kotlin's MutableList.removeAll(predicate), List.indices and listOf(element) under a renamed name, handing on to
// kotlin-stdlib.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    /** Removes the elements the predicate holds for; whether any was removed. */
    public static boolean removeIf(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** The list's index range (kotlin's indices), as 0..size-1. */
    public static IntRange bounds(List list) {
        return CollectionsKt.getIndices(list);
    }

    /** A list of the one element (kotlin's listOf). */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
