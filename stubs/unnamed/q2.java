// Stand-in: protobuf-lite's MessageLite under its short name; f writes it to an output (writeTo).
package unnamed;

public interface q2 extends Message {
    default void f(kp output) {
        writeTo((CodedOutput) output);
    }
}
