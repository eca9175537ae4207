// Stand-in: protobuf-lite's builder of Mode: the merged messages' fields, in order.
package unnamed;

public final class ModeBuilder extends MessageBuilder {
    public static ModeBuilder create() {
        return new ModeBuilder();
    }

    public void mergeFields(Mode other) {
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    public Mode buildPartial() {
        return new Mode(unknownFields);
    }

    @Override
    public MessageBuilder mergeFromMessage(BaseMessage message) {
        mergeFields((Mode) message);
        return this;
    }

    @Override
    public MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        mergeFields(new Mode(RawMessage.readFields(input)));
        return this;
    }

    @Override
    public Mode build() {
        return buildPartial();
    }
}
