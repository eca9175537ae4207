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

    public ConfigMessage(ConfigBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ConfigMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        readFields(input, registry);
    }

    @Override
    protected boolean readField(int tag, CodedInput input, ExtensionRegistry registry) throws IOException {
        if (tag == 10) {
            options = (TextOptions) input.readMessage(TextOptions.PARSER, registry);
        } else if (tag == 18) {
            mode = (Settings3) input.readMessage(Settings3.PARSER, registry);
        } else if (tag == 26) {
            settings = (Mode) input.readMessage(Mode.PARSER, registry);
        } else {
            return false;
        }
        bitField |= 1 << (tag >>> 3) - 1;
        return true;
    }

    @Override
    protected void putFields(FieldSink out) {
        Message[] fields = {options, mode, settings};
        for (int i = 0; i < 3; i++) {
            out.put(i + 1, (bitField & 1 << i) != 0 ? fields[i] : null);
        }
        items.forEach(item -> out.put(4, item));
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
