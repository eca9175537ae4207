// Stand-in: Kotlin's array helpers (ArraysKt: asList as asCollection, asIterable, toList, fill, lastIndex) under a
// renamed name, handing on to kotlin-stdlib.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Collection asCollection(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Iterable asIterable(Object[] array) {
        return ArraysKt.asIterable(array);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static void fillLongs(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fillObjects(int fromIndex, int toIndex, Object value, Object[] array) {
        ArraysKt.fill(array, value, fromIndex, toIndex);
    }

    public static int lastIndex(long[] array) {
        return ArraysKt.getLastIndex(array);
    }
}
