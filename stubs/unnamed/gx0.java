// Stand-in: Kotlin's CollectionsKt under a renamed name (contains, drop, first, last, joinToString, plus, toList, toSet, ...).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection helpers, most handed on to CollectionUtils, with joinToString, last, single,
 * singleOrNull and firstOrNull written out in place.
 */
public final class gx0 {
    private gx0() {
    }

    /** contains */
    public static boolean I0(Iterable iterable, Object element) {
        return CollectionUtils.contains(iterable, element);
    }

    /** drop */
    public static List K0(Iterable iterable, int n) {
        return CollectionUtils.drop(iterable, n);
    }

    /** first */
    public static Object O0(List list) {
        return CollectionUtils.first(list);
    }

    /** firstOrNull */
    public static Object Q0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** intersect */
    public static LinkedHashSet T0(Iterable first, Iterable second) {
        return CollectionUtils.intersect(first, second);
    }

    /** joinToString with its defaults: bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform. */
    public static String W0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Unlike Kotlin's joinToString, this takes no limit or truncated argument, so every
        // element is joined, as Kotlin does only with its default limit of -1.
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object o : iterable) {
            if (++count > 1) {
                sb.append(separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(o));
            } else if (o == null || o instanceof CharSequence) {
                sb.append((CharSequence) o);
            } else if (o instanceof Character) {
                sb.append(((Character) o).charValue());
            } else {
                sb.append(o.toString());
            }
        }
        return sb.append(postfix).toString();
    }

    /** last */
    public static Object Y0(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** lastOrNull */
    public static Object Z0(List list) {
        return CollectionUtils.lastOrNull(list);
    }

    /** plus */
    public static List g1(Collection first, Iterable second) {
        return CollectionUtils.plus(first, second);
    }

    /** single */
    public static Object k1(Iterable iterable) {
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object single = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }

    /** singleOrNull */
    public static Object m1(List list) {
        return list.size() == 1 ? list.get(0) : null;
    }

    /** sortedWith */
    public static List o1(Iterable iterable, Comparator comparator) {
        return CollectionUtils.sortedWith(iterable, comparator);
    }

    /** toList */
    public static List t1(Iterable iterable) {
        return CollectionUtils.toList(iterable);
    }

    /** toMutableSet */
    public static LinkedHashSet x1(Iterable iterable) {
        return new LinkedHashSet(CollectionUtils.toSet(iterable));
    }

    /** toSet */
    public static Set y1(Iterable iterable) {
        return CollectionUtils.toSet(iterable);
    }
}
