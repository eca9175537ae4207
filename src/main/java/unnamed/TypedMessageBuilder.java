/*
 * Builds and merges three protobuf-style message types in one class, with kind choosing which one.
 * All kinds share number, a bitField that records presence and list ownership, and value, which is
 * an item list for kinds 0 and 1 and a TypedNode otherwise. Merges copy the fields present in
 * another message and append its items. Builds turn the current fields into a new message and
 * freeze any list the builder had copied, so a later merge copies again instead of changing a
 * built message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypedMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    /**
     * For kind 0, bit 1 means code is set and bit 2 that the list is owned and mutable. For kind
     * 1, bit 1 means the list is owned and mutable and bit 2 that number is set. For other kinds,
     * bit 1 means number is set and bit 2 that node is set.
     */
    public int bitField;
    public int number;
    public Object value;
    // Selects the message type built: 0 numbered list, 1 list with number, otherwise numbered node.
    public final int kind;

    public TypedMessageBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final MessageBuilder mergeFromMessage(BaseMessage message) {
        switch (this.kind) {
            case 0:
                mergeNumberedList((ItemListMessage) message);
                return this;
            case 1:
                mergeListNumber((ListNumberMessage) message);
                return this;
            default:
                mergeNodeMessage((NumberedNodeMessage) message);
                return this;
        }
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseException2 {
        switch (this.kind) {
            case 0:
                ItemListMessage parsedMessage = null;
                // The finally block merges whatever was read: the full message on success, or the
                // partly parsed message carried by the exception, which is then rethrown; the
                // other two kinds work the same way.
                try {
                    ItemListMessage parsedMessage2 = (ItemListMessage) ItemListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    parsedMessage = parsedMessage2;
                    return this;
                } catch (ParseException2 e) {
                    parsedMessage = (ItemListMessage) e.unfinishedMessage;
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeNumberedList(parsedMessage);
                    }
                }
            case 1:
                ListNumberMessage parsedMessage3 = null;
                try {
                    // Only the static parser field is null-checked; the message reads itself from
                    // input through its constructor.
                    ListNumberMessage.parser.getClass();
                    ListNumberMessage parsedMessage4 = new ListNumberMessage(input, extensionRegistry);
                    parsedMessage3 = parsedMessage4;
                    return this;
                } catch (ParseException2 e2) {
                    parsedMessage3 = (ListNumberMessage) e2.unfinishedMessage;
                    throw e2;
                } finally {
                    if (parsedMessage3 != null) {
                        mergeListNumber(parsedMessage3);
                    }
                }
            default:
                NumberedNodeMessage parsedMessage5 = null;
                try {
                    NumberedNodeMessage.parser.getClass();
                    NumberedNodeMessage parsedMessage6 = new NumberedNodeMessage(input, extensionRegistry);
                    parsedMessage5 = parsedMessage6;
                    return this;
                } catch (ParseException2 e3) {
                    parsedMessage5 = (NumberedNodeMessage) e3.unfinishedMessage;
                    throw e3;
                } finally {
                    if (parsedMessage5 != null) {
                        mergeNodeMessage(parsedMessage5);
                    }
                }
        }
    }

    /**
     * Copies number and node and carries over presence bits 1 and 2 unchanged.
     */
    public NumberedNodeMessage buildNodeMessage() {
        NumberedNodeMessage result = new NumberedNodeMessage(this);
        int from_bitField0_ = this.bitField;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }
        result.number = this.number;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.node = (TypedNode) this.value;
        result.bitField = to_bitField0_;
        return result;
    }

    /**
     * Kind 1 builders start with an empty list and number -1.
     */
    public static TypedMessageBuilder create() {
        TypedMessageBuilder builder = new TypedMessageBuilder(1);
        builder.value = Collections.emptyList();
        builder.number = -1;
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        switch (this.kind) {
            case 0: {
                ItemListMessage result = buildNumberedList();
                if (!result.isInitialized()) {
                    // Building refuses an uninitialized message by throwing
                    // HttpStatusException(11), and the other kinds do the same.
                    throw new HttpStatusException(11);
                }
                return result;
            }
            case 1: {
                ListNumberMessage result = buildListNumber();
                if (!result.isInitialized()) {
                    throw new HttpStatusException(11);
                }
                return result;
            }
            default: {
                NumberedNodeMessage result = buildNodeMessage();
                if (!result.isInitialized()) {
                    throw new HttpStatusException(11);
                }
                return result;
            }
        }
    }

    public ItemListMessage buildNumberedList() {
        ItemListMessage result = new ItemListMessage(this);
        int from_bitField0_ = this.bitField;
        // Output bit 1 shows whether code was set.
        int to_bitField0_ = (from_bitField0_ & 1) != 1 ? 0 : 1;
        result.code = this.number;
        // If the builder owns a mutable list, it is wrapped read-only and bit 2 is cleared (-3 is
        // every bit but 2), so the next merge copies the list instead of changing the one now in
        // the message.
        if ((from_bitField0_ & 2) == 2) {
            this.value = Collections.unmodifiableList((List) this.value);
            this.bitField &= -3;
        }
        result.items = (List) this.value;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public ListNumberMessage buildListNumber() {
        ListNumberMessage result = new ListNumberMessage(this);
        int from_bitField0_ = this.bitField;
        // The same freeze as in the numbered list, here on bit 1 (-2 clears bit 1).
        if ((from_bitField0_ & 1) == 1) {
            this.value = Collections.unmodifiableList((List) this.value);
            this.bitField &= -2;
        }
        result.items = (List) this.value;
        // Builder bit 2 becomes message bit 1: a builder bitField of 3 yields a message bitField
        // of 1 and leaves the builder at 2 after the freeze.
        int to_bitField0_ = (from_bitField0_ & 2) != 2 ? 0 : 1;
        result.number = this.number;
        result.bitField = to_bitField0_;
        return result;
    }

    /**
     * Cloning builds a message from this builder and merges it into a fresh builder of the same
     * kind, so it also freezes this builder's list.
     */
    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                TypedMessageBuilder builder = new TypedMessageBuilder(0);
                builder.value = Collections.emptyList();
                builder.mergeNumberedList(buildNumberedList());
                return builder;
            case 1:
                TypedMessageBuilder builder1 = create();
                builder1.mergeListNumber(buildListNumber());
                return builder1;
            default:
                TypedMessageBuilder builder2 = new TypedMessageBuilder(2);
                // A node builder starts from TypedNode.DEFAULT_INSTANCE, which later merges treat
                // as not yet set.
                builder2.value = TypedNode.DEFAULT_INSTANCE;
                builder2.mergeNodeMessage(buildNodeMessage());
                return builder2;
        }
    }

    public void mergeNodeMessage(NumberedNodeMessage other) {
        // The default instance carries nothing, so merging it is skipped, unknown fields included.
        if (other == NumberedNodeMessage.defaultInstance) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            this.bitField |= 1;
            this.number = other.number;
        }
        if ((other.bitField & 2) == 2) {
            TypedNode newValue = other.node;
            TypedNode typedNode;
            // A node already set to something other than the default is merged field by field
            // through a TypedNodeBuilder; otherwise the incoming node replaces it.
            if ((this.bitField & 2) == 2 && (typedNode = (TypedNode) this.value) != TypedNode.DEFAULT_INSTANCE) {
                TypedNodeBuilder subBuilder = TypedNodeBuilder.newBuilder();
                subBuilder.mergeFrom(typedNode);
                subBuilder.mergeFrom(newValue);
                this.value = subBuilder.buildPartial();
            } else {
                this.value = newValue;
            }
            this.bitField |= 2;
        }
        // Unknown fields from each merged message are appended rather than replaced.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public void mergeListNumber(ListNumberMessage other) {
        if (other == ListNumberMessage.defaultInstance) {
            return;
        }
        if (!other.items.isEmpty()) {
            // An empty list is replaced by the other message's list itself, which stays unowned
            // (bit 1 cleared). A non-empty list is first copied into an owned ArrayList, only
            // once, and then extended.
            if (((List) this.value).isEmpty()) {
                this.value = other.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.value = new ArrayList((List) this.value);
                    this.bitField |= 1;
                }
                ((List) this.value).addAll(other.items);
            }
        }
        // Message bit 1, number present, maps to builder bit 2.
        if ((other.bitField & 1) == 1) {
            this.bitField |= 2;
            this.number = other.number;
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public void mergeNumberedList(ItemListMessage other) {
        if (other == ItemListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            this.bitField |= 1;
            this.number = other.code;
        }
        // The same list handling as in the list-number merge, with ownership tracked on bit 2.
        if (!other.items.isEmpty()) {
            if (((List) this.value).isEmpty()) {
                this.value = other.items;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.value = new ArrayList((List) this.value);
                    this.bitField |= 2;
                }
                ((List) this.value).addAll(other.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
