// Stand-in: the protobuf-lite message of ConfigMessage's field 1; nothing names its fields (a RawMessage). Its builder
// is OptionsBuilder's kind 3.
package unnamed;

public final class TextOptions extends RawMessage {
    public static final Parser PARSER = new Parser(16);
    public static final TextOptions DEFAULT_INSTANCE = new TextOptions(ByteRope.EMPTY);

    public TextOptions(ByteRope unknownFields) {
        super(unknownFields, () -> new OptionsBuilder(3));
    }
}
