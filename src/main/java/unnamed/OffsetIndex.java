/*
 * Builds, once from an ordered list, a map from each item's key to its list position, running
 * offset and size, and shifts offsets in place when one item's size changes. adjustOffsets stores
 * the new size for one entry, then walks every stored entry and moves those at or past that
 * entry's offset.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetIndex {
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList offsets;
    public final IntKeyMap offsetMap;
    public final LazyValue offsetFlow;
    public int version;

    public OffsetIndex(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is reported through IndexChecks.fail before any offsets are
        // built.
        if (startIndex < 0) {
            IndexChecks.fail("Invalid start index");
        }
        this.offsets = new ArrayList();
        IntKeyMap map = new IntKeyMap();
        int n = items.size();
        int offset = 0;
        // Offsets accumulate sizes in list order: sizes 10, 20 and 30 give offsets 0, 10 and 30.
        for (int i = 0; i < n; i++) {
            SpanItem item = (SpanItem) this.items.get(i);
            int index = item.key;
            int extent = item.size;
            map.put(index, new SpanEntry(i, offset, extent));
            offset += extent;
        }
        this.offsetMap = map;
        ValueSupplier2 valueSupplier = new ValueSupplier2(3, this);
        this.offsetFlow = new LazyValue(valueSupplier);
    }

    // Updates the entry's size and shifts the offsets of all entries at or after it.
    public final boolean adjustOffsets(int targetIndex, int newOffset) {
        IntKeyMapBase map = this.offsetMap;
        SpanEntry item = (SpanEntry) map.get(targetIndex);
        if (item == null) {
            return false;
        }
        int oldLane = item.offset;
        // newLane holds the size change: resizing the size-20 entry to 25 gives 5, so the entry at
        // offset 30 moves to 35 while the one at 0 stays.
        int newLane = newOffset - item.size;
        item.size = newOffset;
        // A zero change skips the walk, but the new size has already been stored.
        if (newLane != 0) {
            Object[] values = map.values;
            long[] meta = map.metadata;
            int lastSlot = meta.length - 2;
            if (lastSlot >= 0) {
                int slot = 0;
                while (true) {
                    long group = meta[slot];
                    if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                        // bits is 8 for every group but the last, where it is 7; after that group
                        // the method returns true.
                        int bits = 8 - (~(slot - lastSlot) >>> 31);
                        for (int i = 0; i < bits; i++) {
                            // Only slots whose control byte is below 128 are read as entries.
                            if ((255 & group) < 128) {
                                int entryIndex = (slot << 3) + i;
                                SpanEntry entry = (SpanEntry) values[entryIndex];
                                int lane = entry.offset;
                                if (lane >= oldLane && entry != item) {
                                    int updated = lane + newLane;
                                    // A shift that would make an offset negative leaves that entry
                                    // unchanged.
                                    if (updated >= 0) {
                                        entry.offset = updated;
                                    }
                                }
                            }
                            group >>= 8;
                        }
                        if (bits != 8) {
                            return true;
                        }
                    }
                    if (slot == lastSlot) {
                        break;
                    }
                    slot++;
                }
            }
        }
        return true;
    }
}
