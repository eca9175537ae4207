// Stand-in: Kotlin's array helpers (toList, toSet, setOf, boxing, copying, clearing) under a renamed name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static Set toSet(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    public static Set setOf(String a, String b, String c) {
        return new LinkedHashSet(Arrays.asList(a, b, c));
    }

    public static Set setOf(Object a, Object b) {
        return new LinkedHashSet(Arrays.asList(a, b));
    }

    public static Integer[] boxArray(int[] values) {
        Integer[] boxed = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }

    /** The only element, or null when the array holds none or several. */
    public static Object arrayElementOrNull(Object[] elements) {
        return elements.length == 1 ? elements[0] : null;
    }

    /** copyInto: the elements of source from start to end, into destination at destinationOffset. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    public static void clear(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    public static void wipe(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
