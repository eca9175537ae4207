// Stand-in: protobuf-lite's CodedOutputStream under its short name, as ItemListMessage writes itself (u newInstance,
// e computeInt32Size, g computeMessageSize, C flush, G writeInt32, I writeMessage, L the unknown fields, R writeTag; the
// raw writes an extension's value is written with); CodedOutput is it.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class kp {
    public static kp u(OutputStream out, int bufferSize) {
        return CodedOutput.newInstance(out, bufferSize);
    }

    public static int e(int field, int value) {
        return CodedOutput.computeInt32Size(field, value);
    }

    public static int g(int field, q2 message) {
        return CodedOutput.computeMessageSize(field, message);
    }

    public abstract void flush() throws IOException;

    public abstract void writeInt32(int field, int value);

    public abstract void writeMessage(int field, Message message);

    public abstract void writeRawBytes(ue0 bytes);

    public abstract void writeTag(int field, int wireType);

    public abstract void writeRawVarint32(int value);

    public abstract void writeRawVarint64(long value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeFixed64NoTag(long value);

    /** The bytes' length, then the bytes. */
    public abstract void writeByteArrayNoTag(byte[] bytes);

    public final void R(int field, int wireType) {
        writeTag(field, wireType);
    }

    public final void C() throws IOException {
        flush();
    }

    public final void G(int field, int value) {
        writeInt32(field, value);
    }

    public final void I(int field, q2 message) {
        writeMessage(field, message);
    }

    public final void L(ue0 bytes) {
        writeRawBytes(bytes);
    }
}
