// Stand-in: a protobuf-lite message whose fields nothing names (Nested, TextOptions, Settings3, Mode): it keeps every
// field as read (its unknown fields) and writes them back.
package unnamed;

import java.io.IOException;

public abstract class RawMessage extends MessageLite {
    public final ByteRope unknownFields;

    public RawMessage(ByteRope unknownFields) {
        this.unknownFields = unknownFields;
    }

    public static ByteRope readFields(CodedInput input) throws ParseException2 {
        ByteRopeOutput fields = new ByteRopeOutput();
        CodedOutput output = CodedOutput.newInstance(fields, 1);
        try {
            for (int tag = input.readTag(); tag != 0 && input.skipField(tag, output); tag = input.readTag()) {
            }
        } catch (ParseException2 e) {
            throw e;
        } catch (IOException e) {
            throw new ParseException2(e.getMessage());
        }
        return fields.toByteRope();
    }

    @Override
    public final int getSerializedSize() {
        return unknownFields.size();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        output.writeRawBytes(unknownFields);
    }
}
