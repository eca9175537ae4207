// Stand-in: protobuf-lite's CodedInputStream: protobuf wire format read from bytes (tags, varints, fixed32/64,
// length-delimited messages); a skipped field is copied whole to the unknown fields' output.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CodedInput implements cx0 {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public int readTag() throws IOException {
        if (pos == limit) {
            return lastTag = 0;
        }
        lastTag = readRawVarint32();
        if (lastTag >>> 3 == 0) {
            throw new ParseException2("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    private byte readRawByte() throws IOException {
        if (pos == limit) {
            throw new ParseException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return buffer[pos++];
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ParseException2("CodedInputStream encountered a malformed varint.");
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public int readEnum() throws IOException {
        return readRawVarint32();
    }

    public int readRawLittleEndian32() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (readRawByte() & 0xFF) << (8 * i);
        }
        return value;
    }

    public long readRawLittleEndian64() throws IOException {
        long low = readRawLittleEndian32() & 0xFFFFFFFFL;
        return low | (long) readRawLittleEndian32() << 32;
    }

    /**
     * Unlike protobuf's CodedInputStream, which throws once messages nest past its recursion limit
     * (100 by default), this stub reads messages nested to any depth; a negative length here also
     * gets the truncated-input message instead of protobuf's own negative-size one.
     */
    public MessageLite readMessage(Parser parser, ExtensionRegistry registry) throws IOException {
        int length = readRawVarint32();
        if (length < 0 || length > limit - pos) {
            throw new ParseException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        int outerLimit = limit;
        limit = pos + length;
        MessageLite message = parser.parsePartialFrom(this, registry);
        if (lastTag != 0) {
            throw new ParseException2("Protocol message end-group tag did not match expected tag.");
        }
        limit = outerLimit;
        return message;
    }

    /** Copies the field of this tag to unknownFields; false for an end-group tag, which ends the message. */
    public boolean skipField(int tag, CodedOutput unknownFields) throws IOException {
        int start = pos;
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                break;
            case 1:
                readRawLittleEndian64();
                break;
            case 2: {
                int length = readRawVarint32();
                if (length < 0 || length > limit - pos) {
                    throw new ParseException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                pos += length;
                break;
            }
            case 3: {
                unknownFields.writeRawVarint32(tag);
                int inner;
                while ((inner = readTag()) != 0 && skipField(inner, unknownFields)) {
                }
                if (lastTag != ((tag >>> 3) << 3 | 4)) {
                    throw new ParseException2("Protocol message end-group tag did not match expected tag.");
                }
                unknownFields.writeRawVarint32(lastTag);
                return true;
            }
            case 4:
                return false;
            case 5:
                readRawLittleEndian32();
                break;
            default:
                throw new ParseException2("Protocol message tag had invalid wire type.");
        }
        unknownFields.writeRawVarint32(tag);
        unknownFields.writeRawBytes(new ByteRope(Arrays.copyOfRange(buffer, start, pos)));
        return true;
    }

    @Override
    public int n() throws IOException {
        return readTag();
    }

    @Override
    public int k() throws IOException {
        return readRawVarint32();
    }

    @Override
    public MessageLite g(Parser parser, h62 registry) throws IOException {
        return readMessage(parser, registry);
    }

    @Override
    public boolean q(int tag, kp unknownFields) throws IOException {
        return skipField(tag, (CodedOutput) unknownFields);
    }
}
