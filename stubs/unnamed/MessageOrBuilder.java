// Stand-in: protobuf-lite's MessageLiteOrBuilder (a marker).
package unnamed;

public interface MessageOrBuilder {
}
