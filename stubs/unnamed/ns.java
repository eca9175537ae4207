// Stand-in: Kotlin's array helpers (ArraysKt) under a renamed name: single (g1), toList (n1) and toSet (q1), handing on to
// kotlin-stdlib.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ns {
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
}
