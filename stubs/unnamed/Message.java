// Stand-in: protobuf-lite's MessageLite as the messages size and write their sub-messages.
package unnamed;

public interface Message extends ProtoMessage {
}
