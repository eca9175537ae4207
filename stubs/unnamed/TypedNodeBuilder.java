// Stand-in: protobuf-lite's builder of TypedNode: the fields present in each message merged, in order (children added,
// the nested ItemListMessage merged), built into a TypedNode.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies into a held message only the fields whose presence bits are set in each merged message,
 * merging the nested list when both sides hold one and appending children; buildPartial copies
 * those fields out unchecked, while build throws an HttpStatusException when the result is not
 * initialized.
 */
public final class TypedNodeBuilder extends MessageBuilder {
    private final TypedNode fields = new TypedNode();

    public static TypedNodeBuilder newBuilder() {
        TypedNodeBuilder builder = new TypedNodeBuilder();
        builder.fields.initFields();
        return builder;
    }

    public TypedNodeBuilder mergeFrom(TypedNode other) {
        TypedNode to = fields;
        int bits = other.bitField0;
        if ((bits & 0x01) != 0) to.kind = other.kind;
        if ((bits & 0x02) != 0) to.timestamp = other.timestamp;
        if ((bits & 0x04) != 0) to.weight = other.weight;
        if ((bits & 0x08) != 0) to.ratio = other.ratio;
        if ((bits & 0x10) != 0) to.fieldOne = other.fieldOne;
        if ((bits & 0x20) != 0) to.fieldTwo = other.fieldTwo;
        if ((bits & 0x40) != 0) to.fieldThree = other.fieldThree;
        if ((bits & 0x80) != 0) {
            if ((to.bitField0 & 0x80) != 0 && to.nested != ItemListMessage.DEFAULT_INSTANCE) {
                TypedMessageBuilder nested = (TypedMessageBuilder) to.nested.toBuilder();
                nested.mergeNumberedList(other.nested);
                to.nested = nested.buildNumberedList();
            } else {
                to.nested = other.nested;
            }
        }
        if ((bits & 0x100) != 0) to.count = other.count;
        if ((bits & 0x200) != 0) to.order = other.order;
        if (!other.children.isEmpty()) {
            List<TypedNode> children = new ArrayList<>(to.children);
            children.addAll(other.children);
            to.children = children;
        }
        to.bitField0 |= bits;
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    public TypedNode buildPartial() {
        TypedNode result = new TypedNode(this);
        TypedNode from = fields;
        result.kind = from.kind;
        result.timestamp = from.timestamp;
        result.weight = from.weight;
        result.ratio = from.ratio;
        result.fieldOne = from.fieldOne;
        result.fieldTwo = from.fieldTwo;
        result.fieldThree = from.fieldThree;
        result.nested = from.nested;
        result.children = from.children;
        result.count = from.count;
        result.order = from.order;
        result.bitField0 = from.bitField0;
        return result;
    }

    @Override
    public MessageBuilder mergeFromMessage(BaseMessage message) {
        return mergeFrom((TypedNode) message);
    }

    @Override
    public MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return mergeFrom(new TypedNode(input, (ExtensionLookup) registry));
    }

    @Override
    public ProtoMessage build() {
        TypedNode result = buildPartial();
        if (!result.isInitialized()) {
            throw new HttpStatusException(11);
        }
        return result;
    }
}
