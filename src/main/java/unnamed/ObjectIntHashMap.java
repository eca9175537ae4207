/*
 * Maps object keys, including null, to int values in parallel keys and values arrays plus a
 * metadata array holding one byte per slot, eight to a long. A byte below 128 marks an occupied
 * slot and holds seven bits of its key's hash; 128 marks empty, 254 deleted, and 255 the sentinel
 * after the last slot. find and findInsertIndex probe the metadata eight slots at a time.
 * growthLeft counts the empty slots that may still be used before findInsertIndex must rehash in
 * place or move to a bigger table.
 */
package unnamed;

import java.util.Arrays;

/**
 * Hash map of object references to ints, using open addressing.
 */
public final class ObjectIntHashMap
{
    /**
     * Number of slots, also used as the mask that wraps probe positions. It is 0 for a table with
     * no slots.
     */
    public int capacityMask;

    /**
     * Empty slots that may still be claimed. Reusing a deleted slot doesn't lower it, and
     * removeValueAt doesn't raise it.
     */
    public int growthLeft;

    public int size;

    /**
     * Holds (capacity + 15) & ~7 bytes: one per slot, the sentinel, and a trailing copy of the
     * first bytes so an eight-byte read near the end wraps around. Example: 7 slots give 16 bytes
     * in 2 longs.
     */
    public long[] metadata;

    public int[] values;

    public Object[] keys;

    public final void clear()
    {
        this.size = 0;
        long[] meta = this.metadata;
        long[] empty = HashTables.EMPTY_METADATA;
        // The shared empty array is left alone. Any other table has every byte reset to empty and
        // the sentinel at slot capacityMask put back.
        if (meta != empty)
        {
            ArrayHelpers.fillLongs(meta, -9187201950435737472L);
            long[] mi = this.metadata;
            int mask = this.capacityMask;
            mi[mask >> 3] = ((255L << ((mask & 7) << 3)) | (mi[mask >> 3] & (~(255L << ((mask & 7) << 3)))));
        }
        Object[] ki = this.keys;
        int mask2 = this.capacityMask;
        ArrayHelpers.fillObjects(0, mask2, null, ki);
        // size is already 0, so growthLeft becomes the full load limit.
        this.growthLeft = HashTables.maxLoad(this.capacityMask) - this.size;
    }

    /**
     * Returns the first slot, probing group by group from hash1, whose byte is empty or deleted
     * (high bit set, lowest bit clear), so the 255 sentinel is never chosen.
     */
    public final int nextEmptySlot(int hash1)
    {
        int curSlot = hash1 & this.capacityMask;
        int step = 0;
        while (true)
        {
            long[] meta = this.metadata;
            long word = meta[curSlot >> 3];
            long word2 = meta[(curSlot >> 3) + 1];
            long low = word >>> ((curSlot & 7) << 3);
            long high = word2 << (64 - ((curSlot & 7) << 3));
            // Reads eight bytes starting at any slot by joining the two longs it straddles. When
            // the slot is group-aligned the shift would be 64, so the high part is masked to zero.
            long word3 = high & (-(curSlot & 7) >> 63) | low;
            long group = word3 & ~(word3 << 7) & -9187201950435737472L;
            if (group != 0)
            {
                return ((curSlot + (Long.numberOfTrailingZeros(group) >> 3)) & this.capacityMask);
            }
            // step grows by 8 each round, so the probe visits offsets 8, 24, 48 and so on from the
            // start.
            curSlot = ((curSlot + (step += 8)) & this.capacityMask);
        }
    }

    /**
     * Returns the slot holding {@code key}, or the bitwise complement of the slot
     * claimed for it, cleaning up or growing the table when no slot is left.
     */
    public final int findInsertIndex(Object key)
    {
        // hashCode (0 for null) is spread by a fixed multiplier and a shift-xor. h1, the upper 25
        // bits, picks the start slot, and h2, the low 7 bits, is the value a slot's metadata byte
        // stores.
        int hash1 = (key != null ? key.hashCode() : 0) * -862048943;
        int hash2 = hash1 ^ (hash1 << 16);
        int h1 = hash2 >>> 7;
        int h2 = hash2 & 0x7f;
        int mask = this.capacityMask;
        int probeOffset = h1 & mask;
        int step = 0;
        while (true)
        {
            long[] meta = this.metadata;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = meta[groupIndex] >>> shift;
            long group = meta[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long hashByte = h2;
            // Repeats h2 into every byte. The next line flags bytes equal to h2; a rare false flag
            // is rejected by the key comparison.
            long match = group ^ hashByte * 72340172838076673L;
            for (long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L)
            {
                int slot = probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                if (Equality.equalsNullSafe(this.keys[slot], key))
                {
                    return slot;
                }
            }
            // A group containing an empty byte ends the probe, meaning the key is absent.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L)
            {
                // The first free slot on the key's probe path, which may be a deleted slot earlier
                // than the empty one just found.
                int index = nextEmptySlot(h1);
                // Room is only needed when growthLeft is exhausted and the chosen slot isn't a
                // deleted one, because a deleted slot can be reused without using growth.
                if (this.growthLeft == 0 && (this.metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L)
                {
                    int capacity = this.capacityMask;
                    // Rehashes in place when size × 32 ≤ capacity × 25. Example: with 31 slots,
                    // size 24 qualifies (768 ≤ 775) but size 25 does not.
                    if (capacity > 8 && Long.compareUnsigned(size * 32L, capacity * 25L) <= 0)
                    {
                        // Enough deleted slots: rehash in place instead of growing.
                        long[] meta1 = this.metadata;
                        int cap = this.capacityMask;
                        Object[] keysArr = this.keys;
                        int[] valuesArr = this.values;
                        int groupCount = cap + 7 >> 3;
                        // Every full byte becomes 254 (still to be placed), and every empty or
                        // deleted byte becomes 128.
                        for (int g = 0; g < groupCount; g++)
                        {
                            long fullBits = meta1[g] & 0x8080808080808080L;
                            meta1[g] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                        }
                        int lastIndex = ArrayHelpers.lastIndex(meta1);
                        int beforeLast = lastIndex - 1;
                        // Puts the sentinel back as the top byte of the second-to-last long, then
                        // refreshes the trailing copy of the first group.
                        meta1[beforeLast] = meta1[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        meta1[lastIndex] = meta1[0];
                        int slot = 0;
                        while (slot != cap)
                        {
                            int slotGroup = slot >> 3;
                            long word = meta1[slotGroup];
                            int slotShift = (slot & 7) << 3;
                            long slotByte = word >> slotShift & 0xffL;
                            // Only slots marked 254 by the pass above are placed.
                            if (slotByte == 128L || slotByte != 254L)
                            {
                                slot++;
                                continue;
                            }
                            Object movedKey = keysArr[slot];
                            int keyHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                            int spread = keyHash ^ keyHash << 16;
                            int probeStart = spread >>> 7;
                            int target = nextEmptySlot(probeStart);
                            int start = probeStart & cap;
                            // If the free slot falls in the same probe group, counted from the
                            // key's start, as the current slot, the key stays where it is and only
                            // its hash byte is rewritten.
                            if ((target - start & cap) / 8 == (slot - start & cap) / 8)
                            {
                                meta1[slotGroup] = (long) (spread & 0x7f) << slotShift | meta1[slotGroup] & ~(255L << slotShift);
                                meta1[meta1.length - 1] = meta1[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int targetGroup = target >> 3;
                            long targetWord = meta1[targetGroup];
                            int targetShift = (target & 7) << 3;
                            // Empty target: the entry moves there and its old slot becomes empty.
                            if ((targetWord >> targetShift & 0xffL) == 128L)
                            {
                                meta1[targetGroup] = ~(255L << targetShift) & targetWord | (long) (spread & 0x7f) << targetShift;
                                meta1[slotGroup] = meta1[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                                keysArr[target] = keysArr[slot];
                                keysArr[slot] = null;
                                valuesArr[target] = valuesArr[slot];
                                valuesArr[slot] = 0;
                            } else
                            {
                                meta1[targetGroup] = (long) (spread & 0x7f) << targetShift | ~(255L << targetShift) & targetWord;
                                Object swapKey = keysArr[target];
                                keysArr[target] = keysArr[slot];
                                keysArr[slot] = swapKey;
                                int swapValue = valuesArr[target];
                                valuesArr[target] = valuesArr[slot];
                                valuesArr[slot] = swapValue;
                                slot--;
                            }
                            meta1[meta1.length - 1] = meta1[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        // Deleted bytes have become empty, so growthLeft is recomputed from
                        // scratch.
                        this.growthLeft = HashTables.maxLoad(this.capacityMask) - size;
                    } else
                    {
                        // allocate replaces all three arrays and recomputes growthLeft from the
                        // unchanged size. That is why the old arrays are held first.
                        int newCapacity = HashTables.nextCapacity(this.capacityMask);
                        long[] oldMetadata = this.metadata;
                        Object[] oldKeys = this.keys;
                        int[] oldValues = this.values;
                        int oldCapacity = this.capacityMask;
                        allocate(newCapacity);
                        long[] newMetadata = this.metadata;
                        Object[] newKeys = this.keys;
                        int[] newValues = this.values;
                        int newMask = this.capacityMask;
                        for (int i = 0; i < oldCapacity; i++)
                        {
                            // Only occupied slots are copied. The new table has no deleted bytes,
                            // so nextEmptySlot always gives an empty slot.
                            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L)
                            {
                                Object oldKey = oldKeys[i];
                                int keyHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int spread = keyHash ^ keyHash << 16;
                                int target = nextEmptySlot(spread >>> 7);
                                int targetGroup = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // Writes the group's long both in place and at its mirror
                                // position, which holds the trailing copy when the slot is among
                                // the first ones.
                                newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetGroup] = newMetadata[targetGroup] & ~(255L << targetShift)
                                        | (long) (spread & 0x7f) << targetShift;
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[i];
                            }
                        }
                    }
                    // Probes again, because the chosen slot changed in the rebuilt table.
                    index = nextEmptySlot(h1);
                }
                // size counts the new entry here, before the caller stores its key.
                size++;
                int growth = this.growthLeft;
                long[] meta2 = this.metadata;
                int indexGroup = index >> 3;
                long indexWord = meta2[indexGroup];
                int indexShift = (index & 7) << 3;
                // growthLeft falls only when an empty slot is used, not when a deleted one is
                // reused.
                this.growthLeft = growth - ((indexWord >> indexShift & 0xffL) == 128L ? 1 : 0);
                int capacity2 = this.capacityMask;
                meta2[(index - 7 & capacity2) + (capacity2 & 7) >> 3] = meta2[indexGroup] = indexWord & ~(255L << indexShift) | hashByte << indexShift;
                // The complement keeps new slots apart from found ones: slot 0 returns -1 and slot
                // 5 returns -6.
                return ~index;
            }
            step += 8;
            probeOffset = probeOffset + step & mask;
        }
    }

    /**
     * Uses the same probe as findInsertIndex and returns the slot, or -1 once it reaches a group
     * holding an empty byte. Deleted bytes don't stop the search.
     */
    public final int find(Object key)
    {
        int hash1 = (key != null ? key.hashCode() : 0) * -862048943;
        int hash2 = hash1 ^ (hash1 << 16);
        int h1 = hash2 >>> 7;
        int curSlot = h1;
        int step = 0;

        while (true)
        {
            int index = curSlot & this.capacityMask;
            long[] meta = this.metadata;
            long word = meta[index >> 3];
            long word2 = meta[(index >> 3) + 1];
            long low = word >>> ((index & 7) << 3);
            long high = word2 << (64 - ((index & 7) << 3));
            long word3 = high & (-(index & 7) >> 63) | low;
            long mask = hash2 & 127;
            long match = word3 ^ (mask * 72340172838076673L);
            for (long bitCandidates = ~match & (match - 72340172838076673L) & -9187201950435737472L; bitCandidates != 0; bitCandidates &= bitCandidates - 1)
            {
                int bitIndex = Long.numberOfTrailingZeros(bitCandidates) >> 3;
                int slot = (index + bitIndex) & this.capacityMask;
                if (Equality.equalsNullSafe(keys[slot], key))
                {
                    return slot;
                }
            }
            long bottom = word3 & ~(word3 << 6) & -9187201950435737472L;
            if (bottom != 0)
            {
                return -1;
            }
            // The next index is wrapped by the mask at the top of the loop.
            curSlot = (index + (step += 8));
        }
    }

    /**
     * Sizes the table to at least 7 slots, or 0 for none, marks every byte empty, sets the
     * sentinel and allocates new keys and values arrays. Keys and values are replaced, not copied.
     * growthLeft subtracts the current size, which matters when growing.
     */
    public final void allocate(int capacity)
    {
        int newCapacity = 0;
        if (capacity > 0)
        {
            int sizeDefaultAndMin = 7;
            int sizePow2Capacity = HashTables.roundCapacity(capacity);
            newCapacity = Math.max(sizeDefaultAndMin, sizePow2Capacity);
        }
        this.capacityMask = newCapacity;
        {
            if (newCapacity == 0)
            {
                this.metadata = HashTables.EMPTY_METADATA;
            } else
            {
                // Example: 7 slots give 22 & ~7 = 16 bytes (2 longs); 15 slots give 24 bytes (3
                // longs).
                int sizeMappingCapacity = (newCapacity + 15) & ~7;
                long[] newMetadata = new long[sizeMappingCapacity >> 3];
                Arrays.fill(newMetadata, 0, newMetadata.length, -9187201950435737472L);
                this.metadata = newMetadata;
            }
            int capacityMask = this.capacityMask;
            long[] metadata = this.metadata;
            metadata[capacityMask >> 3] = ((255L << ((capacityMask & 7) << 3)) | (metadata[capacityMask >> 3] & (~(255L << ((capacityMask & 7) << 3)))));
            this.growthLeft = HashTables.maxLoad(this.capacityMask) - this.size;
            this.keys = new Object[capacityMask];
            this.values = new int[capacityMask];
        }
    }

    /**
     * index must be an occupied slot, such as one find returned. The byte is marked 254 in its
     * group and mirror, and the key reference is dropped. size falls but growthLeft does not.
     */
    public final void removeValueAt(int index)
    {
        size--;
        long[] meta = this.metadata;
        int mask = this.capacityMask;
        int groupIndex = index >> 3;
        int shift = (index & 7) << 3;
        meta[(index - 7 & mask) + (mask & 7) >> 3] = meta[groupIndex] = meta[groupIndex] & ~(255L << shift) | 254L << shift;
        keys[index] = null;
    }

    /**
     * Set the key value mapping in this hash map to {@code key} to {@code value}.
     */
    public final void insert(int value, Object key)
    {
        int index = findInsertIndex(key);
        // A negative result is the complement of a newly claimed slot. Either way, the key and
        // value are written here.
        if (index < 0)
        {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    /**
     * Starts on the shared empty arrays and then sizes the table through HashTables.capacityFor. A
     * negative capacity is handed to Check.fail.
     */
    public ObjectIntHashMap(int capacity)
    {
        this.metadata = HashTables.EMPTY_METADATA;
        this.keys = HashTables.EMPTY_KEYS;
        this.values = IntArrayConstants.EMPTY_INTS;
        boolean valid = capacity >= 0;
        if (!valid)
        {
            Check.fail("Capacity must be a positive value.");
            throw null;
        } else
        {
            int tableCapacity = HashTables.capacityFor(capacity);
            allocate(tableCapacity);
        }
    }

    @Override
    public final boolean equals(Object any)
    {
        if (any == this)
        {
            return true;
        }
        if (!(any instanceof ObjectIntHashMap))
        {
            return false;
        }
        ObjectIntHashMap other = (ObjectIntHashMap)any;
        if (other.size != this.size)
        {
            return false;
        }
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        // The last scanned long holds the sentinel. Example: 15 slots give 3 longs and lastGroup
        // 1, whose scan covers slots 8–14 and stops before the sentinel at 15.
        int lastGroup = metadata.length - 2;
        if (0 <= lastGroup)
        {
            int groupIndex = 0;

            while (true)
            {
                long slot = metadata[groupIndex];
                // Groups whose bytes are all empty or deleted are skipped.
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L)
                {
                    int slotsInGroup = 8;
                    // Equals 1 only when groupIndex ≥ lastGroup, which trims that group's scan to
                    // seven slots.
                    int lastGroupFlag = (~(groupIndex - lastGroup)) >>> 31;
                    slotsInGroup -= lastGroupFlag;
                    int offset = 0;
                    while (offset < slotsInGroup)
                    {
                        long slotByte = slot & 0xFF;
                        if (slotByte < 128L)
                        {
                            int index = (groupIndex << 3) + offset;
                            Object key = keys[index];
                            int thisValue = values[index];
                            int otherIndex = other.find(key);
                            if (otherIndex < 0 || thisValue != other.values[otherIndex])
                            {
                                return false;
                            }
                        }
                        slot >>= 8;
                        offset++;
                    }
                    if (slotsInGroup != 8)
                    {
                        return true;
                    }
                }
                if (groupIndex == lastGroup)
                {
                    return true;
                }
                groupIndex++;
            }
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int h = 0;
        int lastGroup = metadata.length - 2;
        if (0 <= lastGroup)
        {
            int groupIndex = 0;

            while (true)
            {
                long slot = metadata[groupIndex];
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L)
                {
                    int slotsInGroup = 8;
                    int lastGroupFlag = (~(groupIndex - lastGroup)) >>> 31;
                    slotsInGroup -= lastGroupFlag;
                    int offset = 0;
                    while (offset < slotsInGroup)
                    {
                        long slotByte = slot & 0xFF;
                        if (slotByte < 128L)
                        {
                            int index = (groupIndex << 3) + offset;
                            Object key = keys[index];
                            int value = values[index];
                            h += ((key != null ? key.hashCode() : 0) ^ Integer.hashCode(value));
                        }
                        slot >>= 8;
                        offset++;
                    }
                    if (slotsInGroup != 8)
                    {
                        return h;
                    }
                }
                if (groupIndex == lastGroup)
                {
                    return h;
                }
                groupIndex++;
            }
        }

        // Reached only for a metadata array shorter than two longs.
        return 0;
    }

    @Override
    public final String toString()
    {
        String text;
        if (this.size == 0)
        {
            text = "{}";
        } else
        {
            StringBuilder builder = new StringBuilder();
            builder.append('{');
            Object[] keys = this.keys;
            int[] values = this.values;
            long[] metadata = this.metadata;
            int lastGroup = metadata.length - 2;
            if (0 <= lastGroup)
            {
                int groupIndex = 0;
                int written = 0;

                while (true)
                {
                    long slot = metadata[groupIndex];
                    if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L)
                    {
                        int slotsInGroup = 8;
                        int lastGroupFlag = (~(groupIndex - lastGroup)) >>> 31;
                        slotsInGroup -= lastGroupFlag;
                        int offset = 0;

                        while (offset < slotsInGroup)
                        {
                            long slotByte = slot & 0xFF;
                            if (slotByte < 128L)
                            {
                                int index = (groupIndex << 3) + offset;
                                Object key = keys[index];
                                int value = values[index];
                                builder.append((key == this ? "(this)" : key));
                                builder.append("=");
                                builder.append(value);
                                written++;
                                // written counts the entries printed so far, so no separator
                                // follows the last one; this relies on size being accurate.
                                if (written < this.size)
                                {
                                    builder.append(", ");
                                }
                            }
                            slot >>= 8;
                            offset += 1;
                        }

                        if (slotsInGroup != 8)
                        {
                            break;
                        }
                    }

                    if (groupIndex == lastGroup)
                    {
                        break;
                    }

                    groupIndex += 1;
                }
            }
            builder.append('}');
            text = builder.toString();
        }
        return text;
    }

    /**
     * Asks for 6 entries, which capacityFor turns into a slot count.
     */
    public ObjectIntHashMap()
    {
        this(6);
    }
}
