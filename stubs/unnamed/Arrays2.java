// Stand-in: Kotlin's map helpers under a renamed name: toMap of a list of pairs (the last value of a key wins),
// mapOf of Extra pairs, and getValue (a key that must be present), handing on to kotlin-stdlib.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Arrays2 {
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            if (item instanceof Extra) {
                map.put(((Extra) item).first, ((Extra) item).second);
            } else if (item instanceof th5) {
                map.put(((th5) item).first, ((th5) item).second);
            } else {
                map.put(((Pair) item).getFirst(), ((Pair) item).getSecond());
            }
        }
        return map;
    }

    public static Map mapOf(Extra[] pairs) {
        return toMap(java.util.Arrays.asList(pairs));
    }

    public static Object getRequired(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** getValue under its other renamed name. */
    public static Object get(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
