// Stand-in: the protobuf-lite message that TypedMessageBuilder's kind 1 builds: a list of messages (field 1) and an int
// (field 2, -1 unless set). Its items' type is nowhere named, so parsing keeps field 1 among the unknown fields.
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ListNumberMessage extends MessageLite {
    public static final Parser parser = new Parser(12);
    public static final ListNumberMessage defaultInstance = new ListNumberMessage(TypedMessageBuilder.create());
    public int bitField;
    public int number = -1;
    public List items = Collections.emptyList();

    public ListNumberMessage(TypedMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ListNumberMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        readFields(input, registry);
    }

    @Override
    protected boolean readField(int tag, CodedInput input, ExtensionRegistry registry) throws IOException {
        if (tag != 16) {
            return false;
        }
        bitField |= 1;
        number = input.readRawVarint32();
        return true;
    }

    @Override
    protected void putFields(FieldSink out) {
        items.forEach(item -> out.put(1, item));
        out.put(2, (bitField & 1) != 0 ? number : null);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return TypedMessageBuilder.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        TypedMessageBuilder builder = TypedMessageBuilder.create();
        builder.mergeListNumber(this);
        return builder;
    }
}
