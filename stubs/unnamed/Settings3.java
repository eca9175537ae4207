// Stand-in: the protobuf-lite message of ConfigMessage's field 2; nothing names its fields (a RawMessage). Its builder
// is OptionsBuilder's kind 1.
package unnamed;

public final class Settings3 extends RawMessage {
    public static final Parser PARSER = new Parser(17);
    public static final Settings3 DEFAULT_INSTANCE = new Settings3(ByteRope.EMPTY);

    public Settings3(ByteRope unknownFields) {
        super(unknownFields, () -> new OptionsBuilder(1));
    }
}
