// Stand-in: protobuf-lite's GeneratedMessageLite.Builder: a message's builder, keeping the unknown fields it merged.
package unnamed;

public abstract class MessageBuilder extends zj2 {
    public ByteRope unknownFields = ByteRope.EMPTY;

    public abstract MessageBuilder mergeFromMessage(BaseMessage message);

    public abstract MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2;

    public abstract ProtoMessage build();
}
