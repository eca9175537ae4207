// Stand-in: protobuf-lite's Parser as TypedNode names it (its kind 7).
package unnamed;

public final class MessageParser extends Parser {
    public MessageParser(int kind) {
        super(kind);
    }
}
