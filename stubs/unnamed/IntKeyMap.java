// Stand-in: androidx.collection's MutableIntObjectMap under the name IntKeyMap: put gives a key its value (a repeated
// key's value is replaced), growing the table (twice the slots, plus one) once it is seven eighths full.
package unnamed;

public final class IntKeyMap extends IntKeyMapBase {
    public void put(int key, Object value) {
        int slot = findSlot(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            int oldCapacity = capacity;
            long[] oldMetadata = metadata;
            init(capacity * 2 + 1);
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (((int) (oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        int hash = hash(key);
        slot = (hash >>> 7) % capacity;
        while (byteAt(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        setByte(slot, hash & 0x7F);
        keys[slot] = key;
        values[slot] = value;
        size++;
    }
}
