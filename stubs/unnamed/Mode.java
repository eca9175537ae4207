// Stand-in: the protobuf-lite message of ConfigMessage's field 3; nothing names its fields (a RawMessage). Its builder
// is ModeBuilder.
package unnamed;

public final class Mode extends RawMessage {
    public static final Parser PARSER = new Parser(18);
    public static final Mode DEFAULT_INSTANCE = new Mode(ByteRope.EMPTY);

    public Mode(ByteRope unknownFields) {
        super(unknownFields, ModeBuilder::create);
    }
}
