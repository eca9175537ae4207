// Stand-in: the protobuf-lite message that ConfigBuilder builds. Its callers give its fields but not their numbers, so
// this runtime numbers them in the builder's bit order: 1 options (TextOptions), 2 mode (Settings3), 3 settings (Mode),
// 4 items (messages of a type nowhere named, kept among the unknown fields when read).
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage extends MessageLite {
    public static final Parser PARSER = new Parser(19);
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage(ConfigBuilder.create());
    public int bitField;
    public TextOptions options = TextOptions.DEFAULT_INSTANCE;
    public Settings3 mode = Settings3.DEFAULT_INSTANCE;
    public Mode settings = Mode.DEFAULT_INSTANCE;
    public List items = Collections.EMPTY_LIST;
    public final ByteRope unknownFields;

    public ConfigMessage(ConfigBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ConfigMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        ByteRopeOutput unknown = new ByteRopeOutput();
        CodedOutput unknownOutput = CodedOutput.newInstance(unknown, 1);
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 10) {
                    options = (TextOptions) input.readMessage(TextOptions.PARSER, registry);
                    bitField |= 1;
                } else if (tag == 18) {
                    mode = (Settings3) input.readMessage(Settings3.PARSER, registry);
                    bitField |= 2;
                } else if (tag == 26) {
                    settings = (Mode) input.readMessage(Mode.PARSER, registry);
                    bitField |= 4;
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
        Message[] fields = {options, mode, settings};
        for (int i = 0; i < 3; i++) {
            if ((bitField & 1 << i) != 0) {
                size += CodedOutput.computeMessageSize(i + 1, fields[i]);
            }
        }
        for (Object item : items) {
            size += CodedOutput.computeMessageSize(4, (Message) item);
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
        Message[] fields = {options, mode, settings};
        for (int i = 0; i < 3; i++) {
            if ((bitField & 1 << i) != 0) {
                output.writeMessage(i + 1, fields[i]);
            }
        }
        for (Object item : items) {
            output.writeMessage(4, (Message) item);
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return ConfigBuilder.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        ConfigBuilder builder = ConfigBuilder.create();
        builder.mergeFields(this);
        return builder;
    }
}
