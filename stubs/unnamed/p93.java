// Stand-in: protobuf-lite's InvalidProtocolBufferException under its short name (X the message read so far).
package unnamed;

public final class p93 extends ParseException2 {
    public Object X;

    public p93(String message) {
        super(message);
    }
}
