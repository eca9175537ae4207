// Stand-in: Kotlin's array helpers (ArraysKt) under a renamed name: single (g1), toList (n1), toSet (q1) and a byte
// array's joinToString with no separator (c1), toList of a copy (T0), handing on to
// kotlin-stdlib.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ns {
    /** Kotlin's Array.toList under this short name. */
    public static java.util.List T0(Object[] array) {
        return java.util.Arrays.asList(array.clone());
    }

    private ns() {
    }

    public static Object g1(Object[] array) {
        return ArraysKt.single(array);
    }

    public static java.util.List n1(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Set q1(Object[] array) {
        return ArraysKt.toSet(array);
    }

    public static String c1(byte[] array, kotlin.jvm.functions.Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
