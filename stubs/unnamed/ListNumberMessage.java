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
    public final ByteRope unknownFields;

    public ListNumberMessage(TypedMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ListNumberMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        ByteRopeOutput unknown = new ByteRopeOutput();
        CodedOutput unknownOutput = CodedOutput.newInstance(unknown, 1);
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 16) {
                    bitField |= 1;
                    number = input.readRawVarint32();
                } else if (!input.skipField(tag, unknownOutput)) {
                    break;
                }
            }
        } catch (ParseException2 e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            ParseException2 wrapped = new ParseException2(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            unknownFields = unknown.toByteRope();
        }
    }

    @Override
    public int getSerializedSize() {
        int size = unknownFields.size();
        for (Object item : items) {
            size += CodedOutput.computeMessageSize(1, (Message) item);
        }
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeInt32Size(2, number);
        }
        return size;
    }

    @Override
    public boolean isInitialized() {
        for (Object item : items) {
            if (!((Message) item).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(CodedOutput output) {
        for (Object item : items) {
            output.writeMessage(1, (Message) item);
        }
        if ((bitField & 1) != 0) {
            output.writeInt32(2, number);
        }
        output.writeRawBytes(unknownFields);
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
