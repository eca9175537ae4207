// Stand-in: protobuf-lite's Parser of each message, by kind (ParserImpl and MessageParser are it under other names):
// parsePartialFrom reads one message of its kind.
package unnamed;

public class Parser {
    public final int kind;

    public Parser(int kind) {
        this.kind = kind;
    }

    public MessageLite parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        // Kinds 14 and 16 to 18 read raw fields and ignore the registry, which protobuf's
        // generated parsers pass on to nested messages.
        switch (kind) {
            case 5:
                return new ItemListMessage(input, (h62) registry);
            case 7:
                return new TypedNode(input, (ExtensionLookup) registry);
            case 11:
                return new PolicyMessage(input, registry);
            case 12:
                return new ListNumberMessage(input, registry);
            case 13:
                return new NumberedNodeMessage(input, registry);
            case 14:
                return new Nested(RawMessage.readFields(input));
            case 15:
                return new ContentMessage(input, (h62) registry);
            case 16:
                return new TextOptions(RawMessage.readFields(input));
            case 17:
                return new Settings3(RawMessage.readFields(input));
            case 18:
                return new Mode(RawMessage.readFields(input));
            case 19:
                return new ConfigMessage(input, registry);
            default:
                throw new IllegalStateException("no message of kind " + kind);
        }
    }
}
