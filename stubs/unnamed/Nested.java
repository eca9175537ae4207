// Stand-in: the protobuf-lite message PolicyMessage holds in fields 2 and 3. Nothing names its fields, so it keeps them
// all as read (unknown fields) and writes them back.
package unnamed;

import java.io.IOException;

public final class Nested extends MessageLite {
    public static final Parser PARSER = new Parser(14);
    public static final Nested DEFAULT_INSTANCE = new Nested(ByteRope.EMPTY);
    public final ByteRope unknownFields;

    public Nested(ByteRope unknownFields) {
        this.unknownFields = unknownFields;
    }

    public static Nested parse(CodedInput input) throws ParseException2 {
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
        return new Nested(fields.toByteRope());
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.size();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutput output) {
        output.writeRawBytes(unknownFields);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return NestedBuilder.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        return NestedBuilder.create().mergeFrom(this);
    }
}
