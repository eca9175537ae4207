// Stand-in: androidx.collection's MutableLongObjectMap under its short name gw4, over a LinkedHashMap: e puts a value
// under its key, f removes it, a() empties the map. Its fields are the map's slots as the library's readers walk them
// (as xw4 lays them out): a the metadata, one byte a slot (below 128 where the slot is full) in groups of eight, b the
// keys and c the values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class gw4 {
    private final LinkedHashMap<Long, Object> entries = new LinkedHashMap<>();
    public long[] a = layout(0);
    public long[] b = new long[8 * a.length];
    public Object[] c = new Object[8 * a.length];

    public void e(long key, Object value) {
        entries.put(key, value);
        changed();
    }

    public Object f(long key) {
        Object removed = entries.remove(key);
        changed();
        return removed;
    }

    public void a() {
        entries.clear();
        changed();
    }

    private static long[] layout(int size) {
        int groups = Math.max(2, (size + 1 + 7) / 8 + 1);
        long[] metadata = new long[groups];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        return metadata;
    }

    private void changed() {
        long[] metadata = layout(entries.size());
        long[] keys = new long[8 * metadata.length];
        Object[] values = new Object[8 * metadata.length];
        int index = 0;
        for (Map.Entry<Long, Object> entry : entries.entrySet()) {
            keys[index] = entry.getKey();
            values[index] = entry.getValue();
            metadata[index >> 3] &= ~(0xffL << ((index & 7) << 3));
            index++;
        }
        a = metadata;
        b = keys;
        c = values;
    }
}
