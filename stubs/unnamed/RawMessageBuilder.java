// Stand-in: protobuf-lite's builder of a RawMessage (ModeBuilder, NestedBuilder, and OptionsBuilder for TextOptions and
// Settings3): the merged messages' fields, in order.
package unnamed;

public abstract class RawMessageBuilder extends MessageBuilder {
    protected final RawMessageBuilder merge(RawMessage other) {
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public MessageBuilder mergeFromMessage(BaseMessage message) {
        return merge((RawMessage) message);
    }

    @Override
    public MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        unknownFields = unknownFields.concat(RawMessage.readFields(input));
        return this;
    }
}
