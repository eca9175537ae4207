/*
 * An immutable-by-use map of string keys to values, built by copying either a map or another
 * DataMap. It offers typed string lookup and value equality in which array values compare and hash
 * by content, while every other value uses its own equals and hashCode.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataMap {
    public static final DataMap EMPTY;
    public final HashMap values;

    public DataMap(LinkedHashMap map) {
        map.getClass();
        // Copies the entries into a new HashMap, so later changes to the caller's map are not seen
        // here; the copy is shallow and keeps no insertion order.
        HashMap hashMap = new HashMap(map);
        this.values = hashMap;
    }

    static {
        LinkedHashMap emptyMap = new LinkedHashMap();
        DataMap dataMap = new DataMap(emptyMap);
        // The shared EMPTY instance goes through DataChecks.verify once, during class
        // initialization.
        DataChecks.verify(dataMap);
        EMPTY = dataMap;
    }

    public DataMap(DataMap dataMap) {
        dataMap.getClass();
        // A separate map per instance, so two DataMaps never share a backing map, though their
        // values are the same objects.
        HashMap hashMap = new HashMap(dataMap.values);
        this.values = hashMap;
    }

    public final String getString(String str) {
        Object obj = this.values.get(str);
        // Null is returned alike for a missing key, a stored null and a value that is not a
        // String.
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }

    public final boolean hasString(String str) {
        Object obj = this.values.get(str);
        // True only for a non-null value whose runtime class is String; String being final, this
        // matches an exact class test.
        return obj != null && String.class.isAssignableFrom(obj.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        // Requires the exact DataMap class, so equality is symmetric.
        if (obj == null || !DataMap.class.equals(obj.getClass())) {
            return false;
        }
        HashMap map = this.values;
        HashMap map2 = ((DataMap) obj).values;
        Set keySet = map.keySet();
        // Key sets must match first, so walking this map's keys checks every key of both maps.
        if (!VariousUtils.equalsNullSafe(keySet, map2.keySet())) {
            return false;
        }
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Object obj2 = map.get(str);
            Object obj3 = map2.get(str);
            // A null value equals only another null.
            if (obj2 == null || obj3 == null) {
                z = obj2 == obj3;
            } else {
                // Arrays are compared by content, everything else by equals
                if (obj2 instanceof Object[] && obj3 instanceof Object[]) {
                    z = Sets.deepEquals((Object[]) obj2, (Object[]) obj3);
                } else {
                    z = obj2.equals(obj3);
                }
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        HashMap hashMap = this.values;
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Object[]) {
                // Arrays are hashed by content, matching the deep comparison in equals; XOR with
                // the key hash mirrors how a map entry hashes.
                i += Arrays.deepHashCode((Object[]) value) ^ Objects.hashCode(entry.getKey());
            } else {
                i += entry.hashCode();
            }
        }
        // The sum does not depend on iteration order, so equal maps hash alike whatever their
        // bucket layout.
        return i * 31;
    }

    @Override
    public final String toString() {
        HashMap hashMap = this.values;
        Set entrySet = hashMap.entrySet();
        // Renders as "Data {", the entries joined with HistoryDetailRoute(9) as the per-entry
        // formatter, then "}".
        return StringBuilders.appendAndBuild(new StringBuilder("Data {"), CollectionUtils.joinToString(entrySet, null, null, null, new HistoryDetailRoute(9), 31), "}");
    }
}
