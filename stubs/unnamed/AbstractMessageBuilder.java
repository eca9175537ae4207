// Stand-in: protobuf-lite's GeneratedMessageLite.ExtendableBuilder, as ContentMessageBuilder and ConfigBuilder name their
// merges (each builder writes one form; the other reaches it). No extension is ever registered, so there are none to merge.
package unnamed;

public abstract class AbstractMessageBuilder extends MessageBuilder {
    @Override
    public abstract Message build();

    @Override
    public MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return mergeFrom(input, (h62) registry);
    }

    public MessageBuilder mergeFrom(CodedInput input, h62 registry) throws ParseException2 {
        return mergeFrom(input, (ExtensionRegistry) registry);
    }

    public MessageBuilder mergeFrom(MessageLite message) {
        return mergeFrom((ek2) message);
    }

    public MessageBuilder mergeFrom(ek2 message) {
        return mergeFrom((MessageLite) message);
    }

    @Override
    public final MessageBuilder mergeFromMessage(BaseMessage message) {
        return mergeFrom((MessageLite) message);
    }

    public final void mergeExtensionFields(MessageLite other) {
    }
}
