// Stand-in: Media3's ParsableByteArray under a renamed name: a byte array read big-endian from a position up to a limit.
package unnamed;

import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ByteBufferReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteBufferReader() {
        this(new byte[0]);
    }

    public ByteBufferReader(int limit) {
        this(new byte[limit]);
    }

    public ByteBufferReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int remaining() {
        return limit - position;
    }

    public int bytesLeft() {
        return remaining();
    }

    /** Reads from data up to limit, from the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Makes room for at least size bytes, keeping those held. */
    public void grow(int size) {
        if (size > data.length) {
            data = java.util.Arrays.copyOf(data, size);
        }
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit);
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public char peekChar(int offset, ByteOrder order) {
        int first = data[position + offset] & 0xFF;
        int second = data[position + offset + 1] & 0xFF;
        return order == ByteOrder.BIG_ENDIAN ? (char) (first << 8 | second) : (char) (second << 8 | first);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUInt24() {
        return readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    /** An ID3 size: four bytes of seven bits each. */
    public int readSyncSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }

    /** An MPEG audio frame header, read as a big-endian int. */
    public int readHeaderInt() {
        return readInt();
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** A count stored as an unsigned 32-bit int. */
    public int readCount() {
        return readUnsignedIntToInt();
    }

    public long readLong() {
        return (readInt() & 0xFFFFFFFFL) << 32 | (readInt() & 0xFFFFFFFFL);
    }

    public long readUnsignedLongToLong() {
        long value = readLong();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public String readString(int length, Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }

    public int readUnsignedInt24() {
        return readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    /** Media3's readString(length): UTF-8. */
    public String readString(int length) {
        return readString(length, java.nio.charset.StandardCharsets.UTF_8);
    }
}
