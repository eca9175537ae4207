// Stand-in: protobuf-lite's CodedOutputStream: protobuf wire format (varints, fixed32/64, tags, length-delimited
// messages) written to a stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class CodedOutput extends kp {
    private final OutputStream out;

    private CodedOutput(OutputStream out) {
        this.out = out;
    }

    /**
     * The buffer size is ignored: protobuf's stream encoder fills a buffer of that size and passes
     * bytes on when it is full or on flush, but this stub writes each byte straight to the stream.
     */
    public static CodedOutput newInstance(OutputStream out, int bufferSize) {
        return new CodedOutput(out);
    }

    public static int computeTagSize(int field) {
        return computeRawVarint64Size(field << 3);
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeInt32Size(int field, int value) {
        // A negative int32 is written as its ten-byte sign extension.
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    public static int computeEnumSize(int field, int value) {
        return computeInt32Size(field, value);
    }

    public static int computeMessageSize(int field, Message message) {
        int size = message.getSerializedSize();
        return computeTagSize(field) + computeRawVarint64Size(size) + size;
    }

    /**
     * Protobuf's write methods throw a checked IOException; here a stream failure comes out as
     * UncheckedIOException.
     */
    private void write(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((int) value);
    }

    public void writeRawVarint32(int value) {
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public void writeTag(int field, int wireType) {
        writeRawVarint32(field << 3 | wireType);
    }

    @Override
    public void writeInt32(int field, int value) {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeEnum(int field, int value) {
        writeInt32(field, value);
    }

    public void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            write(value >>> (8 * i) & 0xFF);
        }
    }

    public void writeFixed64NoTag(long value) {
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >>> 32));
    }

    @Override
    public void writeMessage(int field, Message message) {
        writeTag(field, 2);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    @Override
    public void writeRawBytes(ue0 bytes) {
        byte[] raw = bytes.toByteArray();
        try {
            out.write(raw, 0, raw.length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void writeByteArrayNoTag(byte[] bytes) {
        writeRawVarint32(bytes.length);
        try {
            out.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeUnknownFields(ue0 bytes) {
        writeRawBytes(bytes);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }
}
