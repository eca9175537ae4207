// Stand-in: protobuf-lite's builder of Nested: the merged messages' fields, in order.
package unnamed;

public final class NestedBuilder extends MessageBuilder {
    public static NestedBuilder create() {
        return new NestedBuilder();
    }

    public NestedBuilder mergeFrom(Nested other) {
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public MessageBuilder mergeFromMessage(BaseMessage message) {
        return mergeFrom((Nested) message);
    }

    @Override
    public MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return mergeFrom(new Nested(RawMessage.readFields(input)));
    }

    @Override
    public Nested build() {
        return new Nested(unknownFields);
    }
}
