// Stand-in: the protobuf-lite message that TypedMessageBuilder's kind 2 builds and ItemListMessage holds as its items:
// field 1 an int (number), field 2 a TypedNode (node), the rest kept as unknown fields.
package unnamed;

import java.io.IOException;

public final class NumberedNodeMessage extends MessageLite {
    public static final Parser parser = new Parser(13);
    public static final NumberedNodeMessage defaultInstance = new NumberedNodeMessage(new TypedMessageBuilder(2));
    public int bitField;
    public int number;
    public TypedNode node = TypedNode.DEFAULT_INSTANCE;
    public final ByteRope unknownFields;

    public NumberedNodeMessage(TypedMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public NumberedNodeMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        ByteRopeOutput unknown = new ByteRopeOutput();
        CodedOutput unknownOutput = CodedOutput.newInstance(unknown, 1);
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 8) {
                    bitField |= 1;
                    number = input.readRawVarint32();
                } else if (tag == 18) {
                    bitField |= 2;
                    node = (TypedNode) input.readMessage(TypedNode.PARSER, registry);
                } else if (!input.skipField(tag, unknownOutput)) {
                    break;
                }
            }
        } catch (ParseException2 e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            ParseException2 wrapped = new ParseException2(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            unknownFields = unknown.toByteRope();
        }
    }

    @Override
    public int getSerializedSize() {
        int size = unknownFields.size();
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeInt32Size(1, number);
        }
        if ((bitField & 2) != 0) {
            size += CodedOutput.computeMessageSize(2, node);
        }
        return size;
    }

    @Override
    public boolean isInitialized() {
        return (bitField & 2) == 0 || node.isInitialized();
    }

    @Override
    public void writeTo(CodedOutput output) {
        if ((bitField & 1) != 0) {
            output.writeInt32(1, number);
        }
        if ((bitField & 2) != 0) {
            output.writeMessage(2, node);
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        TypedMessageBuilder builder = new TypedMessageBuilder(2);
        builder.value = TypedNode.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public MessageBuilder toBuilder() {
        TypedMessageBuilder builder = (TypedMessageBuilder) newBuilderForType();
        builder.mergeNodeMessage(this);
        return builder;
    }
}
