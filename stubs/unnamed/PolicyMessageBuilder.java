// Stand-in: protobuf-lite's builder of PolicyMessage: each merged message's fields that are present (items added, the
// nested message merged), built into a PolicyMessage.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolicyMessageBuilder extends MessageBuilder {
    private int bitField0;
    private AnswerType mode = AnswerType.RETURNS_CONSTANT;
    private List items = Collections.EMPTY_LIST;
    private Nested nested = Nested.DEFAULT_INSTANCE;
    private Delivery level = Delivery.AT_MOST_ONCE;

    public static PolicyMessageBuilder create() {
        return new PolicyMessageBuilder();
    }

    public PolicyMessageBuilder mergeFrom(PolicyMessage other) {
        if ((other.bitField0 & 1) != 0) {
            mode = other.mode;
        }
        if (!other.items.isEmpty()) {
            List joined = new ArrayList(items);
            joined.addAll(other.items);
            items = joined;
        }
        if ((other.bitField0 & 2) != 0) {
            nested = (bitField0 & 2) != 0 ? NestedBuilder.create().mergeFrom(nested).mergeFrom(other.nested).build() : other.nested;
        }
        if ((other.bitField0 & 4) != 0) {
            level = other.level;
        }
        bitField0 |= other.bitField0;
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    public PolicyMessage buildPartial() {
        PolicyMessage result = new PolicyMessage(this);
        result.mode = mode;
        result.items = items;
        result.nested = nested;
        result.level = level;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public MessageBuilder mergeFromMessage(BaseMessage message) {
        return mergeFrom((PolicyMessage) message);
    }

    @Override
    public MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return mergeFrom(new PolicyMessage(input, registry));
    }

    @Override
    public PolicyMessage build() {
        PolicyMessage result = buildPartial();
        if (!result.isInitialized()) {
            // An uninitialized message throws HttpStatusException(11) in this stub, unlike
            // protobuf, whose builders throw UninitializedMessageException.
            throw new HttpStatusException(11);
        }
        return result;
    }
}
