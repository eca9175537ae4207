// Stand-in: protobuf-lite's GeneratedMessageLite: the base class of the messages.
package unnamed;

public abstract class MessageLite implements q2, BaseMessage {
}
