// Stand-in: the protobuf-lite message PolicyMessage holds in fields 2 and 3; nothing names its fields (a RawMessage).
package unnamed;

public final class Nested extends RawMessage {
    public static final Parser PARSER = new Parser(14);
    public static final Nested DEFAULT_INSTANCE = new Nested(ByteRope.EMPTY);

    public Nested(ByteRope unknownFields) {
        super(unknownFields, NestedBuilder::create);
    }
}
