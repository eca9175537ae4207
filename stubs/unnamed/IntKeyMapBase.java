// Stand-in: androidx.collection's IntObjectMap (ints to objects, open addressing) under the name IntKeyMapBase, with
// the layout its users walk: one metadata byte a slot, eight a long (below 128 a full slot holding the key hash's low
// seven bits, 128 empty, 255 the sentinel after the last slot, the first seven slot bytes repeated after it), the keys
// and values by slot; get gives a key's value or null. Slots are probed one by one from the hash's slot.
package unnamed;

import java.util.Arrays;

public class IntKeyMapBase {
    static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int capacity;
    public int size;

    public IntKeyMapBase() {
        init(7);
    }

    final void init(int capacity) {
        this.capacity = capacity;
        this.metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, EMPTY_GROUP);
        this.keys = new int[capacity];
        this.values = new Object[capacity];
        setByte(capacity, 0xFF);
    }

    static int hash(int key) {
        int h = key * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    final int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    final void setByte(int slot, int value) {
        writeByte(slot, value);
        if (slot < 7) {
            writeByte(capacity + 1 + slot, value);
        }
    }

    private void writeByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /** The slot that holds the key, or -1. */
    final int findSlot(int key) {
        int hash = hash(key);
        int slot = (hash >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++, slot = (slot + 1) % capacity) {
            int control = byteAt(slot);
            if (control == 0x80) {
                return -1;
            }
            if (control == (hash & 0x7F) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(int key) {
        int slot = findSlot(key);
        return slot < 0 ? null : values[slot];
    }
}
