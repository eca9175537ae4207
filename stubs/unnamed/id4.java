// Stand-in: kotlin's mapOf (u0) and mutableMapOf (t0) over pairs, under a renamed name; both keep the pairs' order; toMap (z0), a copy that keeps the order; getValue (s0).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class id4 {
    private id4() {
    }

    public static Map u0(th5[] pairs) {
        return Collections.unmodifiableMap(t0(pairs));
    }

    public static Map t0(th5[] pairs) {
        LinkedHashMap map = new LinkedHashMap<>(pairs.length * 2);
        for (th5 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map z0(Map map) {
        return new java.util.LinkedHashMap(map);
    }

    /** kotlin's getValue(map, key): the value the key names, a NoSuchElementException where it names none. */
    public static Object s0(Object key, Map map) {
        if (!map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return map.get(key);
    }
}
