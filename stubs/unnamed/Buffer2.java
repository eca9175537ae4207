// Stand-in for Okio's Buffer under its renamed name: wraps a real okio.Buffer, and like it is a Sink.
package unnamed;

import okio.Buffer;

public final class Buffer2 implements Sink {
    public final Buffer buffer;

    public Buffer2() {
        this(new Buffer());
    }

    public Buffer2(Buffer buffer) {
        this.buffer = buffer;
    }

    public final Buffer2 writeByte(int b) {
        buffer.writeByte(b);
        return this;
    }

    public final Buffer2 writeUtf8(String text) {
        buffer.writeUtf8(text);
        return this;
    }

    /** Writes the first byteCount bytes of source. */
    public final Buffer2 write(int byteCount, byte[] source) {
        buffer.write(source, 0, byteCount);
        return this;
    }

    /** Moves everything from source into this buffer. */
    public final long writeAll(okio.Source source) {
        try {
            return buffer.writeAll(source);
        } catch (java.io.IOException e) {
            throw pc3.rethrow(e);
        }
    }

    /** Reads up to byteCount bytes from source into this buffer: how many, -1 at the source's end. */
    public final long readFrom(okio.Source source, long byteCount) {
        try {
            return source.read(buffer, byteCount);
        } catch (java.io.IOException e) {
            throw pc3.rethrow(e);
        }
    }

    /** Whether the byteCount first bytes of bytes stand at offset. */
    public final boolean rangeEquals(long offset, okio.ByteString bytes, int byteCount) {
        return buffer.rangeEquals(offset, bytes, 0, byteCount);
    }

    /** The number of bytes buffered (Okio's size). */
    public final long getSize() {
        return buffer.size();
    }

    /** Removes byteCount bytes and returns them. */
    public final byte[] readByteArray(long byteCount) {
        try {
            return buffer.readByteArray(byteCount);
        } catch (java.io.EOFException e) {
            throw pc3.rethrow(e);
        }
    }

    public final String readUtf8() {
        return buffer.readUtf8();
    }

    @Override
    public String toString() {
        return buffer.toString();
    }

    public final Buffer2 write(ByteSequence bytes) {
        buffer.write(bytes.data);
        return this;
    }

    /** The next byteCount bytes, taken out of the buffer. */
    public final ByteSequence readData(long byteCount) {
        return new ByteSequence(readByteArray(byteCount));
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        buffer.write(source.buffer, byteCount);
    }

    @Override
    public Timeout timeout() {
        return Timeout.of(buffer.timeout());
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
