// Stand-in: the protobuf-lite message that TypedMessageBuilder's kind 2 builds and ItemListMessage holds as its items:
// field 1 an int (number), field 2 a TypedNode (node), the rest kept as unknown fields.
package unnamed;

import java.io.IOException;

/**
 * readField stores field 1 (tag 8, a varint) in number and field 2 (tag 18, a TypedNode) in node,
 * marking each in bitField, and returns false for other tags; putFields writes only the marked
 * fields.
 */
public final class NumberedNodeMessage extends MessageLite {
    public static final Parser parser = new Parser(13);
    public static final NumberedNodeMessage defaultInstance = new NumberedNodeMessage(new TypedMessageBuilder(2));
    public int bitField;
    public int number;
    public TypedNode node = TypedNode.DEFAULT_INSTANCE;

    public NumberedNodeMessage(TypedMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public NumberedNodeMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        readFields(input, registry);
    }

    @Override
    protected boolean readField(int tag, CodedInput input, ExtensionRegistry registry) throws IOException {
        if (tag == 8) {
            bitField |= 1;
            number = input.readRawVarint32();
        } else if (tag == 18) {
            bitField |= 2;
            node = (TypedNode) input.readMessage(TypedNode.PARSER, registry);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void putFields(FieldSink out) {
        out.put(1, (bitField & 1) != 0 ? number : null);
        out.put(2, (bitField & 2) != 0 ? node : null);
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
