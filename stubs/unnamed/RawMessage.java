// Stand-in: a protobuf-lite message whose fields nothing names (Nested, TextOptions, Settings3, Mode): it keeps every
// field as read (its unknown fields) and writes them back; builders, the message's own builder.
package unnamed;

import java.io.IOException;
import java.util.function.Supplier;

public abstract class RawMessage extends MessageLite {
    private final Supplier<MessageBuilder> builders;

    public RawMessage(ByteRope unknownFields, Supplier<MessageBuilder> builders) {
        this.unknownFields = unknownFields;
        this.builders = builders;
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
    public final MessageBuilder newBuilderForType() {
        return builders.get();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilderForType().mergeFromMessage(this);
    }
}
