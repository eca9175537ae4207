// Stand-in: androidx.collection's MutableScatterMap under the name HashTable, with the members a key map is built
// through: findIndex gives a key's slot, or, when the key is absent, claims a free slot for it and gives its complement
// (~slot), the caller then writing the key and value there; keys and values by slot. It grows as it fills. get and set
// are the map's own reads and writes (a lazy list's item content cache).
package unnamed;

import java.util.Objects;

public final class HashTable {
    public Object[] keys;
    public Object[] values;
    private boolean[] used;
    private int size;

    public HashTable(int initialCapacity) {
        int capacity = 8;
        while (capacity < initialCapacity * 2) {
            capacity *= 2;
        }
        keys = new Object[capacity];
        values = new Object[capacity];
        used = new boolean[capacity];
    }

    public HashTable() {
        this(6);
    }

    public Object get(Object key) {
        int slot = probe(key);
        return used[slot] ? values[slot] : null;
    }

    public void set(Object key, Object value) {
        int index = findIndex(key);
        int slot = index < 0 ? ~index : index;
        keys[slot] = key;
        values[slot] = value;
    }

    public int findIndex(Object key) {
        int slot = probe(key);
        if (used[slot]) {
            return slot;
        }
        if ((size + 1) * 2 > keys.length) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            boolean[] oldUsed = used;
            keys = new Object[oldKeys.length * 2];
            values = new Object[oldKeys.length * 2];
            used = new boolean[oldKeys.length * 2];
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldUsed[i]) {
                    int moved = probe(oldKeys[i]);
                    used[moved] = true;
                    keys[moved] = oldKeys[i];
                    values[moved] = oldValues[i];
                }
            }
            slot = probe(key);
        }
        used[slot] = true;
        size++;
        return ~slot;
    }

    private int probe(Object key) {
        int slot = (Objects.hashCode(key) & 0x7FFFFFFF) % keys.length;
        while (used[slot] && !Objects.equals(keys[slot], key)) {
            slot = (slot + 1) % keys.length;
        }
        return slot;
    }
}
