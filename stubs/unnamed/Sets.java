// Stand-in: Kotlin's array and set helpers (setOf, listOf, asList, copyInto, copyOfRange, ...) under a renamed name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Kotlin's array and collection helpers as static methods, built on java.util's Arrays and
 * Collections.
 */
public final class Sets {
    private Sets() {
    }

    /** ByteArray.joinToString(""), each byte through transform. */
    public static String format(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "", transform);
    }

    public static Set setOf(Object[] elements) {
        return elements.length == 0 ? Collections.emptySet() : new LinkedHashSet(Arrays.asList(elements));
    }

    public static Set toSet(Object[] elements) {
        // With one element this gives a LinkedHashSet, where Kotlin's Array.toSet gives a
        // singleton set.
        return setOf(elements);
    }

    public static Set q1(Object[] elements) {
        return setOf(elements);
    }

    public static List listOf(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    /** sequenceOf(vararg), as a list of its elements. */
    public static List of(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List arrayToList(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** The array's non-null elements, in order (ArraysKt.filterNotNull). */
    public static List filterNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static List toList(Object[] elements) {
        // Kotlin's Array.toList gives emptyList or a singleton list for zero or one element; this
        // stub always copies into an ArrayList.
        return new ArrayList(Arrays.asList(elements));
    }

    public static List toList(byte[] bytes) {
        ArrayList list = new ArrayList(bytes.length);
        for (byte b : bytes) {
            list.add(b);
        }
        return list;
    }

    public static boolean deepEquals(Object[] first, Object[] second) {
        return Arrays.deepEquals(first, second);
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        if (to > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, from, to);
    }

    /** Copies source[start, end) into destination at offset; returns destination. */
    public static byte[] copyInto(byte[] source, byte[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }

    /** Overwrites the bytes with zeros once they are no longer needed. */
    public static void wipe(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    public static void release(byte[] bytes) {
        wipe(bytes);
    }
}
