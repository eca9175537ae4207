/*
 * Open-addressing hash set of primitive longs. One control byte per slot records 0x80 for empty, a
 * value below 128 for a full slot, and 0xFF as an end marker at index capacity. Lookups probe
 * eight control bytes at a time read from the packed long array. Only construction, membership,
 * equality, hashing and printing appear here.
 */
package unnamed;

import java.util.Arrays;

public final class LongSwissHashSet {
    public int capacityMask;
    public int size;
    public int growthLeft;
    public long[] control = HashTables.EMPTY_METADATA;
    public long[] slots = EmptyArrays.LONGS;

    /**
     * Negative capacities are rejected. The requested size is converted by HashTables.capacityFor
     * before slots are allocated.
     */
    public LongSwissHashSet(int i) {
        if (i < 0) {
            Check.failArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashTables.capacityFor(i));
    }

    public final boolean contains(long j) {
        // The upper bits of the mixed hash choose the starting slot. The low 7 bits are the tag
        // compared against control bytes.
        int iHashCode = Long.hashCode(j) * (-862048943);
        int i = iHashCode ^ (iHashCode << 16);
        int i2 = i & 127;
        int i3 = this.capacityMask;
        int i4 = (i >>> 7) & i3;
        int i5 = 0;
        while (true) {
            long[] control = this.control;
            int i6 = i4 >> 3;
            int i7 = (i4 & 7) << 3;
            long j2 = control[i6] >>> i7;
            // Reads 8 control bytes starting at any byte position by joining two words. The mask
            // is all ones only when the bit offset is nonzero, because a Java shift by 64 would
            // leave the next word unshifted.
            long j3 = ((control[i6 + 1] << (64 - i7)) & ((-(long) i7) >> 63)) | j2;
            long j4 = (i2 * 72340172838076673L) ^ j3;
            // XOR with the tag copied into every byte turns matching bytes into zero, and this
            // zero-byte test sets bit 7 of each candidate. For example, a match in byte 2 gives 23
            // trailing zeros, so 23 >> 3 = 2 and the slot is start + 2.
            long j5 = (~j4) & (j4 - 72340172838076673L) & 0x8080808080808080L;
            while (j5 != 0L) {
                int slot = ((Long.numberOfTrailingZeros(j5) >> 3) + i4) & i3;
                if (this.slots[slot] == j) {
                    return true;
                }
                j5 &= j5 - 1L;
            }
            // Bit 7 set together with bit 1 clear after inversion picks out only 0x80 bytes. An
            // empty slot in the group therefore proves the value is absent.
            if ((j3 & ((~j3) << 6) & 0x8080808080808080L) != 0L) {
                return false;
            }
            // The step grows by 8 each round (8, 16, 24...), wrapping with the mask, so later
            // probes jump farther.
            i5 += 8;
            i4 = (i4 + i5) & i3;
        }
    }

    public final int findInsertSlot(int i) {
        int i2 = this.capacityMask;
        int i3 = i & i2;
        int i4 = 0;
        while (true) {
            long[] jArr = this.control;
            int i5 = i3 >> 3;
            int i6 = (i3 & 7) << 3;
            long j = ((jArr[i5 + 1] << (64 - i6)) & ((-(long) i6) >> 63)) | (jArr[i5] >>> i6);
            // Tests for bit 7 set and bit 0 clear, which accepts 0x80 but rejects 0xFF and full
            // slots. The first such byte in the group gives the returned slot.
            long j2 = (j & ((~j) << 7)) & (-9187201950435737472L);
            if (j2 != 0) {
                return (i3 + (Long.numberOfTrailingZeros(j2) >> 3)) & i2;
            }
            i4 += 8;
            i3 = (i3 + i4) & i2;
        }
    }

    public final void allocate(int i) {
        // Nonzero requests get at least 7 slots. Zero uses the shared empty metadata.
        int iMax = i > 0 ? Math.max(7, HashTables.roundCapacity(i)) : 0;
        this.capacityMask = iMax;
        long[] control;
        if (iMax == 0) {
            control = HashTables.EMPTY_METADATA;
        } else {
            // Word count for the control array, for example 7 slots gives (7 + 15) & -8 = 16
            // bytes, which is 2 longs.
            int length = ((iMax + 15) & (-8)) >> 3;
            control = new long[length];
            Arrays.fill(control, 0, length, -9187201950435737472L);
        }
        this.control = control;
        int i2 = iMax >> 3;
        long j = control[i2];
        // Writes 0xFF into the byte at index capacity. For 7 slots that is word 0, bits 56 to 63,
        // just after the last real slot.
        long j2 = 255L << ((iMax & 7) << 3);
        control[i2] = (j & (~j2)) | j2;
        // Uses the current size, so room left for growth accounts for entries already counted.
        this.growthLeft = HashTables.maxLoad(this.capacityMask) - this.size;
        this.slots = new long[iMax];
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LongSwissHashSet)) {
            return false;
        }
        LongSwissHashSet longSwissHashSet = (LongSwissHashSet) object;
        // With equal sizes, finding every element of this set in the other proves the sets are
        // equal.
        if (longSwissHashSet.size != this.size) {
            return false;
        }
        long[] slots = this.slots;
        long[] control = this.control;
        int length = control.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = control[i];
                // A word whose eight bytes are all empty or marker bytes has no elements, so its
                // per-byte scan is skipped.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // Gives 8 for every word except the last one scanned, which gives 7. With 7
                    // slots only word 0 is scanned, covering slots 0 to 6 and leaving out the 0xFF
                    // marker.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255L & j) < 128L && !longSwissHashSet.contains(slots[(i << 3) + i3])) {
                            return false;
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] slots = this.slots;
        long[] control = this.control;
        int length = control.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j = control[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255L & j) < 128L) {
                            // Adds Long.hashCode of each stored value. The sum does not depend on
                            // slot order, so equal sets hash alike.
                            i2 = Long.hashCode(slots[(i << 3) + i4]) + i2;
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        return i2;
                    }
                }
                if (i == length) {
                    return i2;
                }
                i++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] slots = this.slots;
        long[] control = this.control;
        int length = control.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j = control[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // Values are printed in slot order, not insertion order, for example "[3,
                        // 5]".
                        if ((255L & j) < 128L) {
                            long j2 = slots[(i << 3) + i4];
                            if (i2 == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (i2 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(j2);
                            i2++;
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
