/*
 * Walks the samples of a chunked media table in order, pairing a per-sample offset reader with a
 * reader of chunk run entries. The constructor places both readers at byte 12 and reads their
 * entry counts. sampleIndex starts at -1, so advance must be called before the first sample is
 * read. Each advance reads the next offset, and it reads a new run entry whenever the index
 * reaches nextChunkIndex.
 */
package unnamed;

public final class SampleChunkIterator {
    public int chunkSampleCount;
    public final ByteBufferReader chunkTable;
    public int nextChunkIndex;
    public final int sampleCount;
    public int sampleIndex;
    public long sampleOffset;
    public final ByteBufferReader sizeTable;
    public int remainingChunks;
    public final boolean use64BitOffsets;

    public SampleChunkIterator(ByteBufferReader chunkReader, ByteBufferReader offsetReader, boolean use64BitOffsets) throws ParseFailure {
        this.chunkTable = chunkReader;
        this.sizeTable = offsetReader;
        this.use64BitOffsets = use64BitOffsets;
        offsetReader.setPosition(12);
        this.sampleCount = offsetReader.readUnsignedIntToInt();
        chunkReader.setPosition(12);
        this.remainingChunks = chunkReader.readUnsignedIntToInt();
        // Consumes the first entry's first field, so the first advance, at index 0 against
        // nextChunkIndex 0, starts reading at that entry's second field.
        RecordMapper.check("first_chunk must be 1", chunkReader.readInt() == 1);
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        ByteBufferReader offsetReader = this.sizeTable;
        // Offsets are 64-bit or 32-bit unsigned, as the constructor flag selects.
        this.sampleOffset = this.use64BitOffsets ? offsetReader.readUnsignedLongToLong() : offsetReader.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkIndex) {
            ByteBufferReader chunkReader = this.chunkTable;
            this.chunkSampleCount = chunkReader.readUnsignedIntToInt();
            chunkReader.skipBytes(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            // Converts the next entry's 1-based first field to a 0-based index, or to -1 when no
            // entries remain so it never matches again. Example: with entries (1, 4, x) and (3, 2,
            // x), index 0 reads 4 and sets next to 2; index 2 reads 2 and sets next to -1.
            this.nextChunkIndex = remaining > 0 ? chunkReader.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
