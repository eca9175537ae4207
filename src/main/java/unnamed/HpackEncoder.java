/*
 * Encodes header lists into HPACK blocks that are written to output. For each header,
 * encodeHeaders picks a static or dynamic table index or a literal form, and writes it with
 * writeInt and encodeString. Headers added to the dynamic table go through addEntry, which calls
 * evict to keep tableSize within maxTableSize. dynamicTable fills from the back: live entries sit
 * from tableHead+1 to the last slot, newest first, and that position gives the wire index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {

    /**
     * Both this flag and minTableSizeUpdate are used up by the next encodeHeaders call;
     * minTableSizeUpdate uses Integer.MAX_VALUE to mean that no smaller size has been seen.
     */
    public boolean sizeUpdatePending;

    public int maxTableSize;

    public int minTableSizeUpdate;

    public int tableSize;

    public final Buffer2 output;

    public EntryHolder[] dynamicTable;

    /**
     * Index of the next free slot; it moves toward 0 as entries are added.
     */
    public int tableHead;

    public int entryCount;

    public HpackEncoder(Buffer2 output) {
        this.output = output;
        this.minTableSizeUpdate = 2147483647;
        this.maxTableSize = 4096;
        this.dynamicTable = new EntryHolder[8];
        this.tableHead = this.dynamicTable.length - 1;
    }

    public final void addEntry(EntryHolder entry) {
        int i = entry.size;
        int j = this.maxTableSize;
        // An entry larger than the whole table empties the table and is not stored.
        if (i > j) {
            EntryHolder[] table = this.dynamicTable;
            ArrayHelpers.fillObjects(0, table.length, null, table);
            this.tableHead = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        // Evicts only as many bytes as the new entry needs; a zero or negative amount evicts
        // nothing.
        evict(this.tableSize + i - j);
        int k = this.entryCount;
        EntryHolder[] table = this.dynamicTable;
        // When the array is full it doubles, and the old entries are copied into the upper half so
        // their positions counted from the end stay the same. tableHead is read before the swap,
        // so it becomes old length - 1, the last free slot of the new lower half: a full table of
        // 8 grows to 16 with tableHead 7.
        if (k + 1 > table.length) {
            EntryHolder[] grown = new EntryHolder[table.length * 2];
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.tableHead = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        EntryHolder[] entries = this.dynamicTable;
        // Post-decrement: the entry goes into the current free slot, and tableHead then points one
        // slot lower.
        int head = this.tableHead--;

        entries[head] = entry;
        this.entryCount++;
        this.tableSize += i;
    }

    // Writes an HPACK prefixed integer
    public final void writeInt(int k, int j, int i) {
        // k is the value, j is the all-ones prefix mask and i holds the flag bits OR-ed into the
        // first byte. A value below the mask fits in the prefix. Otherwise the prefix is filled
        // and k - j follows in 7-bit groups, lowest group first, with 0x80 marking that more
        // follow. For k=1337 and j=31 the bytes are i|31, then 154 (26|0x80), then 10.
        Buffer2 buffer = this.output;
        if (k < j) {
            buffer.writeByte(i | k);
            return;
        }
        buffer.writeByte(i | j);
        for (k -= j; k >= 128; k >>>= 7) {
            output.writeByte((k & 0x7F) | 0x80);
        }
        buffer.writeByte(k);
    }

    public final void evict(int i) {
        int k2 = 0;
        // Walks from the oldest entry at the array end toward the newest, dropping whole entries
        // until at least i bytes are freed; k2 counts the entries dropped.
        if (i > 0) {
            for (int j = this.dynamicTable.length - 1; j >= this.tableHead && i > 0; j--) {
                EntryHolder entryHolder = this.dynamicTable[j];

                i -= entryHolder.size;

                int k = this.tableSize;
                entryHolder = this.dynamicTable[j];

                this.tableSize = k - entryHolder.size;

                this.entryCount--;

                k2 += 1;
            }
            // The entryCount survivors, which start at tableHead+1, slide k2 slots toward the end
            // so the table ends at the last slot again. The front slots this frees are then
            // nulled, and tableHead moves up by k2.
            EntryHolder[] entryHolderArr = this.dynamicTable;
            int k = this.tableHead;
            System.arraycopy(entryHolderArr, k + 1, entryHolderArr, k + 1 + k2, this.entryCount);
            entryHolderArr = this.dynamicTable;
            k = this.tableHead + 1;
            Arrays.fill(entryHolderArr, k, k + k2, null);
            this.tableHead += k2;
        }
    }

    public final void encodeString(ByteSequence data) {
        final int[] table = HpackTables.codes;
        final int length = data.length();
        long currentAccumulatedCode = 0;
        // This first pass only totals the Huffman code lengths in bits. (bits+7)>>3 rounds that up
        // to whole bytes, so 13 bits take 2 bytes.
        for (int i3 = 0; i3 < length; i3++) {
            final byte value = data.byteAt(i3);
            final byte[] table4 = Huffman.bytes;
            final byte bitLength = HpackTables.codeLengths[value & 255];
            currentAccumulatedCode += (long) bitLength;
        }
        long encoded = (currentAccumulatedCode + 7) >> 3;
        // Use Huffman coding only when it is shorter than the raw bytes
        if ((int) encoded < data.length()) {
            Buffer2 who = new Buffer2();
            final int[] b = HpackTables.codes;
            long accumulator = 0L;
            int bitCount = 0;
            int count = data.length();
            for (int index = 0; index < count; index++) {
                byte current = data.byteAt(index);
                byte[] huffmanBytes = Huffman.bytes;
                int symbol = current & 255;
                int code = HpackTables.codes[symbol];
                byte codeLength = HpackTables.codeLengths[symbol];
                // Each code is appended below the bits already held. While 8 or more bits are
                // pending, the top 8 of them are written and bitCount drops by 8.
                accumulator = accumulator << codeLength | code;
                bitCount += codeLength;
                while (bitCount >= 8) {
                    bitCount -= 8;
                    who.writeByte((int) (accumulator >> bitCount));
                }
            }
            // The last partial byte is left-aligned and its low 8-bitCount bits are set to 1 as
            // padding, so 3 pending bits get 5 one bits.
            if (bitCount > 0) {
                who.writeByte((int) (accumulator << 8 - bitCount | 255L >>> bitCount));
            }
            ByteSequence bytes = who.readData(who.getSize());
            // The Huffman form writes its length with a 7-bit prefix and flag 0x80; the raw form
            // below uses the same prefix without the flag.
            writeInt(bytes.length(), 127, 128);
            output.write(bytes);
            return;
        }
        writeInt(data.length(), 127, 0);
        output.write(data);
    }

    public final void encodeHeaders(ArrayList list) {
        // A pending size change is sent before any header, using flags 32 and a 5-bit prefix. The
        // smallest size seen since the last block goes first if it is below the current maximum,
        // then the current maximum follows.
        if (this.sizeUpdatePending) {
            int a = this.minTableSizeUpdate;
            int b = this.maxTableSize;
            if (a < b) {
                writeInt(a, 31, 32);
            }
            this.sizeUpdatePending = false;
            this.minTableSizeUpdate = Integer.MAX_VALUE;
            writeInt(this.maxTableSize, 31, 32);
        }
        int size = list.size();
        for (int i = 0; i < size; i = i + 1) {
            Object anyHeader = list.get(i);
            EntryHolder header = (EntryHolder) anyHeader;
            ByteSequence name = header.name.normalized();
            ByteSequence value = header.value;
            int headerIndex = -1;
            int headerNameIndex = -1;
            // headerNameIndex is 1-based, hence the +1. For name indexes 2 to 7, the value is
            // compared with both that static slot and the next one, and a match gives a fully
            // indexed header.
            Integer staticIndex = (Integer) StaticTable.nameIndex.get(name);
            if (staticIndex != null) {
                headerNameIndex = staticIndex + 1;
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    EntryHolder[] entries = StaticTable.entries;
                    if (Equality.equalsNullSafe(entries[headerNameIndex - 1].value, value)) {
                        headerIndex = headerNameIndex;
                    } else if (Equality.equalsNullSafe(entries[headerNameIndex].value, value)) {
                        headerIndex = headerNameIndex + 1;
                    }
                }
            }

            if (headerIndex == -1) {
                int length = this.dynamicTable.length;
                // Scans from newest to oldest, and wire indexes count on after the static table,
                // so the newest entry is StaticTable.entries.length + 1. A name-and-value match
                // ends the scan. Otherwise the first name-only match is kept, unless a static name
                // index was already found.
                for (int j = this.tableHead + 1; j < length; j++) {
                    if (Equality.equalsNullSafe(this.dynamicTable[j].name, name)) {
                        if (Equality.equalsNullSafe(this.dynamicTable[j].value, value)) {
                            headerIndex = j - this.tableHead + StaticTable.entries.length;
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - this.tableHead + StaticTable.entries.length;
                        }
                    }
                }
            }

            // Uses one of three forms. A full match is written as an index (0x80, 7-bit prefix).
            // An unknown name becomes a 0x40 byte, then the name and value, and the header is
            // added to the table. A known name takes the branch below.
            if (headerIndex != -1) {
                writeInt(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                this.output.writeByte(64);
                encodeString(name);
                encodeString(value);
                addEntry(header);
            } else {
                ByteSequence prefix = EntryHolder.prefix;
                // Names that match EntryHolder.prefix through startsWith, other than
                // indexedPseudoName, are written without indexing (4-bit prefix, no flags) and
                // stay out of the dynamic table. All others use incremental indexing (0x40, 6-bit
                // prefix) and are added to the table.
                if (name.startsWith(prefix, prefix.length()) && !Equality.equalsNullSafe(
                        EntryHolder.indexedPseudoName,
                        name
                )) {
                    writeInt(headerNameIndex, 15, 0);
                    encodeString(value);
                } else {
                    writeInt(headerNameIndex, 63, 64);
                    encodeString(value);
                    addEntry(header);
                }
            }
        }
    }

}
