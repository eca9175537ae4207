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

    /** List.indices as DispatchingFunction iterates it: 0 to the last index, by an IntStepIterator. */
    public static Iterable<Integer> indices(List list) {
        int last = list.size() - 1;
        return () -> new IntStepIterator(0, last);
    }

    /** Removes the elements the predicate holds for; whether any was removed. */
    public static boolean removeIf(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** The list's index range (kotlin's indices), as 0..size-1. */
    public static IntRange bounds(List list) {
        return CollectionsKt.getIndices(list);
    }

    /** The list's first element, or null when it is empty. */
    public static Object elementOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The elements with their indices (kotlin's withIndex), read through an IndexingIterator. */
    public static Iterable withIndex(List list) {
        return () -> new IndexingIterator(list.iterator());
    }

    /** A read-only copy (kotlin's toList). */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** A list of the one element (kotlin's listOf). */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf under the name ActionTask kind 5 calls. */
    public static List of(Object element) {
        return listOf(element);
    }
}
