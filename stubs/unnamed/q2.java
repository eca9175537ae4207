// Stand-in: protobuf-lite's MessageLite under its short name.
package unnamed;

public interface q2 extends Message {
}
