/*
 * A protocol-buffer style message with eleven fields: an enum kind, a zigzag-encoded timestamp, a
 * float, a double, five int32 fields, one nested ItemListMessage and a repeated list of child
 * TypedNodes. The parsing constructor reads tagged fields from a CodedInput, sets a bit in
 * bitField0 for each field it finds and keeps unrecognised data in unknownFields.
 * getSerializedSize and writeTo then emit only the fields whose bits are set. Size and
 * initialization results are memoized, so fields must not change after the first such call.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypedNode extends MessageLite {
    /**
     * Presence bits: 0x01 kind, 0x02 timestamp, 0x04 weight, 0x08 ratio, 0x10 to 0x40 the three
     * numbered int fields, 0x80 nested, 0x100 count and 0x200 order; children has no bit and
     * counts as present when non-empty.
     */
    public int bitField0;
    public int count;
    public int fieldOne;
    public int fieldThree;
    public int fieldTwo;
    public List<TypedNode> children;
    public ItemListMessage nested;
    public int order;
    public double ratio;
    public float weight;
    public long timestamp;
    public ValueType kind;
    /**
     * -1 means not yet checked, 0 known uninitialized, 1 known initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize caches the byte count.
     */
    public int memoizedSize;
    public final ByteRope unknownFields;

    /**
     * Passed to readMessage when each child node of field 9 is parsed.
     */
    public static final MessageParser PARSER = new MessageParser(7);
    public static final TypedNode DEFAULT_INSTANCE = new TypedNode();

    static {
        // The no-argument constructor leaves fields at Java defaults, including a null children
        // list, so the shared default instance gets its field defaults here.
        DEFAULT_INSTANCE.initFields();
    }

    public TypedNode(CodedInput input, ExtensionLookup registry) throws MessageParseException {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        initFields();
        // Unrecognised fields are copied into this buffer and become unknownFields, so they
        // survive a parse followed by a write.
        ByteRopeOutput unknownFieldsOutput = new ByteRopeOutput();
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
        // Records whether this parse created the mutable children list; its 0x100 bit is separate
        // from the 0x100 bit for count in bitField0.
        int mutableBitField0 = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Each tag is the field number shifted left by three plus the wire type: 29 = 3 <<
                // 3 | 5 is field 3 as fixed32, 66 = 8 << 3 | 2 is field 8 length-delimited, and
                // tag 0 ends the input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        int rawValue = input.readRawVarint32();
                        ValueType value = ValueType.forNumber(rawValue);
                        if (value == null) {
                            // unrecognized enum numbers are kept as unknown fields
                            unknownFieldsCodedOutput.writeRawVarint32(tag);
                            unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                        } else {
                            bitField0 |= 0x01;
                            kind = value;
                        }
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x02;
                        long raw = input.readRawVarint64();
                        // zigzag decoding
                        timestamp = -(raw & 1L) ^ (raw >>> 1);
                        break;
                    }
                    case 29:
                        bitField0 |= 0x04;
                        // Four little-endian bytes reinterpreted as the float's bits.
                        weight = Float.intBitsToFloat(input.readRawLittleEndian32());
                        break;
                    case 33:
                        bitField0 |= 0x08;
                        ratio = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 40:
                        bitField0 |= 0x10;
                        fieldOne = input.readRawVarint32();
                        break;
                    case 48:
                        bitField0 |= 0x20;
                        fieldTwo = input.readRawVarint32();
                        break;
                    case 56:
                        bitField0 |= 0x40;
                        fieldThree = input.readRawVarint32();
                        break;
                    case 66: {
                        TypedMessageBuilder subBuilder;
                        // A second occurrence of field 8 is merged with the earlier value through
                        // a TypedMessageBuilder instead of replacing it.
                        if ((bitField0 & 0x80) == 128) {
                            ItemListMessage current = this.nested;
                            subBuilder = new TypedMessageBuilder(0);
                            subBuilder.value = Collections.emptyList();
                            subBuilder.mergeNumberedList(current);
                        } else {
                            subBuilder = null;
                        }
                        ItemListMessage parsed = this.nested = (ItemListMessage) input.readMessage(ItemListMessage.PARSER, registry);
                        if (subBuilder != null) {
                            subBuilder.mergeNumberedList(parsed);
                            this.nested = subBuilder.buildNumberedList();
                        }
                        bitField0 |= 0x80;
                        break;
                    }
                    case 74: {
                        // The list is created on the first child; each later child is appended to
                        // it.
                        if ((mutableBitField0 & 0x100) != 256) {
                            children = new ArrayList<>();
                            mutableBitField0 |= 0x100;
                        }
                        children.add((TypedNode) input.readMessage(PARSER, registry));
                        break;
                    }
                    case 80:
                        bitField0 |= 0x200;
                        order = input.readRawVarint32();
                        break;
                    case 88:
                        bitField0 |= 0x100;
                        count = input.readRawVarint32();
                        break;
                    default:
                        // Any other tag goes to skipField along with the unknown-field output, and
                        // a false result ends parsing.
                        if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (MessageParseException e) {
            // Attaching the partly filled message lets callers see what was read before the
            // failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            MessageParseException exception = new MessageParseException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // Runs on success and failure alike: the children list is made unmodifiable only if
            // this parse created it, and unknownFields is assigned even if flushing fails.
            if ((mutableBitField0 & 0x100) == 256) {
                children = Collections.unmodifiableList(children);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                unknownFields = unknownFieldsOutput.toByteRope();
            }
        }
    }

    /**
     * Copies only the builder's unknown fields; every other field keeps its Java default here.
     */
    public TypedNode(TypedNodeBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public TypedNode() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteRope.EMPTY;
    }

    /**
     * Returns the cached count when present; otherwise sums tag and value sizes of each set field,
     * each child and the unknown bytes, then caches the total.
     */
    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((bitField0 & 0x01) == 1) {
            size2 += CodedOutput.computeEnumSize(1, kind.number);
        }
        if ((bitField0 & 0x02) == 2) {
            long value = timestamp;
            // Sizes the zigzag form so small negative values stay short: -2 encodes as (-4) ^ (-1)
            // = 3, a single byte.
            size2 += CodedOutput.computeTagSize(2)
                    + CodedOutput.computeRawVarint64Size((value << 1) ^ (value >> 63));
        }
        if ((bitField0 & 0x04) == 4) {
            // Fixed32 and fixed64 values always take 4 and 8 bytes after the tag.
            size2 += CodedOutput.computeTagSize(3) + 4;
        }
        if ((bitField0 & 0x08) == 8) {
            size2 += CodedOutput.computeTagSize(4) + 8;
        }
        if ((bitField0 & 0x10) == 16) {
            size2 += CodedOutput.computeInt32Size(5, fieldOne);
        }
        if ((bitField0 & 0x20) == 32) {
            size2 += CodedOutput.computeInt32Size(6, fieldTwo);
        }
        if ((bitField0 & 0x40) == 64) {
            size2 += CodedOutput.computeInt32Size(7, fieldThree);
        }
        if ((bitField0 & 0x80) == 128) {
            size2 += CodedOutput.computeMessageSize(8, nested);
        }
        for (int i = 0; i < children.size(); i++) {
            size2 += CodedOutput.computeMessageSize(9, children.get(i));
        }
        if ((bitField0 & 0x200) == 512) {
            size2 += CodedOutput.computeInt32Size(10, order);
        }
        if ((bitField0 & 0x100) == 256) {
            size2 += CodedOutput.computeInt32Size(11, count);
        }
        size2 += unknownFields.size();
        memoizedSize = size2;
        return size2;
    }

    @Override
    public final boolean isInitialized() {
        // Only nested and the children can make the result false; it is cached in
        // memoizedIsInitialized.
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // nested is checked only when field 8 was present.
        if ((bitField0 & 0x80) == 128 && !nested.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < children.size(); i++) {
            if (!children.get(i)
                    .isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return TypedNodeBuilder.newBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        TypedNodeBuilder builder = TypedNodeBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * getSerializedSize runs first so sizes are computed and cached before writing; fields are
     * written in field-number order and the raw unknown bytes come last.
     */
    @Override
    public final void writeTo(CodedOutput output) {
        getSerializedSize();
        if ((bitField0 & 0x01) == 1) {
            output.writeEnum(1, kind.number);
        }
        if ((bitField0 & 0x02) == 2) {
            long value = timestamp;
            // writeTag wire types are 0 for varint, 5 for fixed32 and 1 for fixed64, matching the
            // tags the parsing constructor accepts.
            output.writeTag(2, 0);
            output.writeRawVarint64((value << 1) ^ (value >> 63));
        }
        if ((bitField0 & 0x04) == 4) {
            float value = weight;
            output.writeTag(3, 5);
            output.writeFixed32NoTag(Float.floatToRawIntBits(value));
        }
        if ((bitField0 & 0x08) == 8) {
            double value = ratio;
            output.writeTag(4, 1);
            output.writeFixed64NoTag(Double.doubleToRawLongBits(value));
        }
        if ((bitField0 & 0x10) == 16) {
            output.writeInt32(5, fieldOne);
        }
        if ((bitField0 & 0x20) == 32) {
            output.writeInt32(6, fieldTwo);
        }
        if ((bitField0 & 0x40) == 64) {
            output.writeInt32(7, fieldThree);
        }
        if ((bitField0 & 0x80) == 128) {
            output.writeMessage(8, nested);
        }
        for (int i = 0; i < children.size(); i++) {
            output.writeMessage(9, children.get(i));
        }
        if ((bitField0 & 0x200) == 512) {
            output.writeInt32(10, order);
        }
        if ((bitField0 & 0x100) == 256) {
            output.writeInt32(11, count);
        }
        output.writeRawBytes(unknownFields);
    }

    /**
     * Sets every field to its default; bitField0 and the memoized values are not touched here.
     */
    public final void initFields() {
        kind = ValueType.BYTE;
        timestamp = 0L;
        weight = 0.0f;
        ratio = 0.0d;
        fieldOne = 0;
        fieldTwo = 0;
        fieldThree = 0;
        nested = ItemListMessage.DEFAULT_INSTANCE;
        children = Collections.emptyList();
        count = 0;
        order = 0;
    }
}
