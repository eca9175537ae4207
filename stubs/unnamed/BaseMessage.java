// Stand-in: protobuf-lite's MessageLite as TypedMessageBuilder merges one.
package unnamed;

public interface BaseMessage extends ProtoMessage {
}
