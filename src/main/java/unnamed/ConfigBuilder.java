/*
 * Accumulates the fields of a ConfigMessage in the manner of a protobuf-lite builder: three nested
 * message fields plus a repeated item list, with bitField recording which are set. Data comes in
 * through mergeFrom, either parsed from a CodedInput or taken from another message, and both paths
 * end in mergeFields. buildPartial and build copy the state out into a new ConfigMessage. The item
 * list is shared with built messages until the builder needs to append to it, and only then
 * copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder extends AbstractMessageBuilder {
    /**
     * Bits 1, 2 and 4 mark options, mode and settings as set. Bit 8 means items is a mutable
     * ArrayList held by this builder alone.
     */
    public int bitField;
    public TextOptions options;
    public Settings3 mode;
    public Mode settings;
    public List items;

    /**
     * Every field starts at its default instance or the shared empty list with no bits set, so
     * merges and builds never meet a null field.
     */
    public static ConfigBuilder create() {
        ConfigBuilder b = new ConfigBuilder();
        b.options = TextOptions.DEFAULT_INSTANCE;
        b.mode = Settings3.DEFAULT_INSTANCE;
        b.settings = Mode.DEFAULT_INSTANCE;
        b.items = Collections.EMPTY_LIST;
        return b;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput codedInput, ExtensionRegistry registry) throws ParseException2 {
        ConfigMessage parsed = null;
        ConfigMessage result;
        try {
            try {
                ConfigMessage.PARSER.getClass();
                // On a parse failure, the partly read message is reached through the exception's
                // unfinishedMessage.
                result = new ConfigMessage(codedInput, registry);
            } catch (ParseException2 e) {
                parsed = (ConfigMessage)e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable t) {
            // keep whatever was read before the failure
            if (parsed != null) {
                this.mergeFields(parsed);
            }
            throw t;
        }
        this.mergeFields(result);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(MessageLite other) {
        this.mergeFields((ConfigMessage)other);
        return this;
    }

    @Override
    public final Object clone() {
        // The snapshot goes through buildPartial, which also freezes the item list, so the clone
        // and the original never share a mutable list.
        ConfigBuilder builder = ConfigBuilder.create();
        builder.mergeFields(this.buildPartial());
        return builder;
    }

    @Override
    public final Message build() {
        ConfigMessage result = this.buildPartial();
        // Throws HttpStatusException(11) when the built message reports it is not initialized;
        // buildPartial on its own skips this check.
        if (!result.isInitialized()) {
            throw new HttpStatusException(11);
        }
        return result;
    }

    public final ConfigMessage buildPartial() {
        ConfigMessage result = new ConfigMessage(this);
        int bits = this.bitField;
        int flags = 1;
        // Field values are copied whatever the bits say; only the presence flags depend on them.
        // Example: bitField 13 (1|4|8) gives result flags 5, freezes items and leaves this
        // builder's bitField at 5.
        if ((bits & flags) != 1) {
            flags = 0;
        }
        result.options = this.options;
        if ((bits & 2) == 2) {
            flags |= 2;
        }
        result.mode = this.mode;
        if ((bits & 4) == 4) {
            flags |= 4;
        }
        result.settings = this.settings;
        if ((bits & 8) == 8) {
            // Freezing the list and clearing bit 8 forces the next append in mergeFields to copy
            // the list first, so a built message's list is not changed afterwards.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -9;
        }
        result.items = this.items;
        result.bitField = flags;
        return result;
    }

    public final void mergeFields(ConfigMessage other) {
        // Merging the default instance would change nothing, so the method returns early.
        if (other == ConfigMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            TextOptions otherOptions = other.options;
            // If this builder already holds a non-default value, the two are combined through a
            // sub-builder, this value first and the other's second. Otherwise the other's
            // reference is taken as is.
            if ((this.bitField & 1) == 1 && this.options != TextOptions.DEFAULT_INSTANCE) {
                OptionsBuilder ob = new OptionsBuilder(3);
                ob.kind = FieldKind.DEFAULT;
                ob.mergeTextOptions(this.options);
                ob.mergeTextOptions(otherOptions);
                this.options = ob.buildTextOptions();
            } else {
                this.options = otherOptions;
            }
            this.bitField = this.bitField | 1;
        }
        if ((other.bitField & 2) == 2) {
            Settings3 otherMode = other.mode;
            if ((this.bitField & 2) == 2 && this.mode != Settings3.DEFAULT_INSTANCE) {
                OptionsBuilder ob = new OptionsBuilder(1);
                ob.kind = Collections.EMPTY_LIST;
                ob.mergeSettings(this.mode);
                ob.mergeSettings(otherMode);
                this.mode = ob.buildSettings();
            } else {
                this.mode = otherMode;
            }
            this.bitField = this.bitField | 2;
        }
        if ((other.bitField & 4) == 4) {
            Mode otherSettings = other.settings;
            if ((this.bitField & 4) == 4 && this.settings != Mode.DEFAULT_INSTANCE) {
                ModeBuilder mb = ModeBuilder.create();
                mb.mergeFields(this.settings);
                mb.mergeFields(otherSettings);
                this.settings = mb.buildPartial();
            } else {
                this.settings = otherSettings;
            }
            this.bitField = this.bitField | 4;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                // An empty list is replaced by the other message's list, shared rather than
                // copied. Clearing bit 8 marks it as not held here, so a later append copies it
                // first.
                this.items = other.items;
                this.bitField = this.bitField & 0xFFFFFFF7;
            } else {
                // The list is copied into an ArrayList held here before appending, because the
                // current list may be shared or unmodifiable.
                if ((this.bitField & 8) != 8) {
                    this.items = new ArrayList(this.items);
                    this.bitField = this.bitField | 8;
                }
                this.items.addAll(other.items);
            }
        }
        // Extension fields and unknown fields are carried over as well; the other message's
        // unknown fields are appended after this builder's.
        this.mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
