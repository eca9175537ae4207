// Stand-in: protobuf-lite's InvalidProtocolBufferException as TypedNode names it.
package unnamed;

public final class MessageParseException extends ParseException2 {
    public MessageParseException(String message) {
        super(message);
    }
}
