// Stand-in: Kotlin's collection helpers (first, drop, take, toSet, joinToString, ...) under a renamed name.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }

    public static boolean contains(Iterable iterable, Object element) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).contains(element);
        }
        for (Object o : iterable) {
            if (o == null ? element == null : o.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kotlin's toList gives the shared empty list for no elements and a one-element read-only list
     * for one, but this stub always returns a new ArrayList, which sorted and sortedWith rely on
     * when they cast it and sort it in place.
     */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object o : iterable) {
            list.add(o);
        }
        return list;
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List copyOf(Iterable iterable) {
        return toList(iterable);
    }

    /** setOf(element): a set of the one value (SessionStateHolder's, a class id). */
    public static Set toSet(Object element) {
        return java.util.Collections.singleton(element);
    }

    /**
     * Kotlin's toSet gives an empty or one-element set for zero or one element, but this stub
     * always builds a new LinkedHashSet, which keeps first-seen order and drops duplicates.
     */
    public static Set toSet(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object o : iterable) {
            set.add(o);
        }
        return set;
    }

    public static LinkedHashSet toLinkedSet(Iterable iterable) {
        return (LinkedHashSet) toMutableSet(iterable);
    }

    public static Set toMutableSet(Iterable iterable) {
        return new LinkedHashSet(toSet(iterable));
    }

    public static Set immutableCopy(Set set) {
        return Collections.unmodifiableSet(new LinkedHashSet(set));
    }

    public static LinkedHashSet intersect(Iterable first, Iterable second) {
        LinkedHashSet set = (LinkedHashSet) toMutableSet(first);
        set.retainAll(toSet(second));
        return set;
    }

    public static List unique(Iterable iterable) {
        return distinct(iterable);
    }

    public static List distinct(Iterable iterable) {
        return new ArrayList(toSet(iterable));
    }

    public static List sorted(Iterable iterable) {
        ArrayList list = (ArrayList) toList(iterable);
        Collections.sort(list);
        return list;
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList list = (ArrayList) toList(iterable);
        list.sort(comparator);
        return list;
    }

    public static List drop(Iterable iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        int i = 0;
        for (Object o : iterable) {
            if (i++ >= n) {
                list.add(o);
            }
        }
        return list;
    }

    public static List take(Iterable iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        for (Object o : iterable) {
            if (list.size() >= n) {
                break;
            }
            list.add(o);
        }
        return list;
    }

    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object o : second) {
            list.add(o);
        }
        return list;
    }

    /** The collection with one element added at the end (Kotlin's Collection.plus(element)). */
    public static ArrayList plus(Collection first, Object element) {
        ArrayList list = new ArrayList(first);
        list.add(element);
        return list;
    }

    /** Kotlin's Collection.plusElement: plus of one element. */
    public static List plusElement(Collection first, Object element) {
        return plus(first, element);
    }

    /** The elements with one added at the end (Kotlin's Iterable.plus(element)). */
    public static List plus(Iterable first, Object element) {
        ArrayList list = new ArrayList();
        for (Object o : first) {
            list.add(o);
        }
        list.add(element);
        return list;
    }

    public static Object first(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new java.util.NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static Object firstOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object singleOrNull(Iterable iterable) {
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object single = it.next();
        return it.hasNext() ? null : single;
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return gx0.W0(iterable, separator, prefix, postfix, transform, defaults);
    }

    /** Index into the backing list of a reversed view for element index i. */
    public static int reverseElementIndex(int index, List view) {
        int last = view.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** Index into the backing list of a reversed view for insert position i. */
    public static int reversePositionIndex(int index, List view) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }

    /** The failure of a collection class that isn't of the kind asked: the same as the type resolver's. */
    public static void failWith(Object value, String suffix, String prefix) {
        TypeErrors.failWithAffixes(value, suffix, prefix);
    }
}
