// Stand-in: protobuf-lite's MessageLite.Builder under its short name; MessageBuilder is it.
package unnamed;

public abstract class zj2 {
}
