// Stand-in: protobuf-lite's MessageLite interface: what every message does (Message, q2 and BaseMessage are it under
// other names; MessageLite is their base class).
package unnamed;

public interface ProtoMessage {
    int getSerializedSize();

    boolean isInitialized();

    void writeTo(CodedOutput output);

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();
}
