// Stand-in: the protobuf-lite message of ConfigMessage's field 3 (kotlin-reflect's Package in a package fragment);
// nothing names its fields (a RawMessage). Its builder is ModeBuilder.
package unnamed;

public final class Mode extends RawMessage {
    public static final Parser PARSER = new Parser(18);
    public static final Mode DEFAULT_INSTANCE = new Mode(ByteRope.EMPTY);

    /**
     * As kotlin-reflect's Package message, a package's members (LazyPackageMemberScope reads them): its function,
     * property and type alias protos, its type table's types and its version requirements. The stand-in keeps every
     * field as read and names none, so these are empty.
     */
    public final java.util.List functionList = EmptyLists.EMPTY;
    public final java.util.List propertyList = EmptyLists.EMPTY;
    public final java.util.List typeAliasList = EmptyLists.EMPTY;
    public final java.util.List typeTable = EmptyLists.EMPTY;
    public final Postfix requirementTable = Postfix.DEFAULT;

    public Mode(ByteRope unknownFields) {
        super(unknownFields, ModeBuilder::create);
    }
}
