/*
 * A protocol-buffer style message with four fields: an enum mode (field 1), a repeated list of
 * Nested messages (field 2), a single Nested message (field 3) and an enum level (field 4). The
 * stream constructor reads tags until the end of input. Unrecognized tags and unknown enum numbers
 * are kept as raw bytes in unknownFields, and bitField0 records which singular fields were
 * present. getSerializedSize and isInitialized cache their results. writeTo emits the present
 * fields in field-number order and then appends the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolicyMessage extends MessageLite {
    public static final Parser PARSER;
    public static final PolicyMessage DEFAULT_INSTANCE;
    public List items;
    public Delivery level;
    public Nested nested;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Size cache, -1 until first computed. Nothing here resets it, so it reflects the fields as
     * they were when first measured.
     */
    public int memoizedSerializedSize = -1;
    public AnswerType mode;
    /**
     * Presence bits: 1 for mode, 2 for nested, 4 for level. The items list has no bit, and an
     * empty list means no occurrences.
     */
    public int bitField0;
    public final ByteRope unknownFields;

    static {
        PARSER = new Parser(11);
        PolicyMessage policyMessage = new PolicyMessage();
        DEFAULT_INSTANCE = policyMessage;
        // The default instance uses the first value of each enum, an empty list and the default
        // Nested.
        policyMessage.mode = AnswerType.RETURNS_CONSTANT;
        policyMessage.items = Collections.EMPTY_LIST;
        policyMessage.nested = Nested.DEFAULT_INSTANCE;
        policyMessage.level = Delivery.AT_MOST_ONCE;
    }

    public PolicyMessage(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        try {
            this.mode = AnswerType.RETURNS_CONSTANT;
            this.items = Collections.EMPTY_LIST;
            this.nested = Nested.DEFAULT_INSTANCE;
            this.level = Delivery.AT_MOST_ONCE;
            UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
            // Unrecognized data is written through this output into the builder, whose contents
            // become unknownFields when parsing ends.
            CodedOutput codedOutputNewInstance = CodedOutput.newInstance(unknownFieldSetBuilder, 1);
            // Local bit 2 records that items was replaced with a mutable ArrayList during this
            // parse, so the list is wrapped unmodifiable at the end only in that case.
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int tag = codedInput.readTag();
                        // Tag 0 marks the end of input.
                        if (tag == 0) {
                            z = true;
                        } else if (tag == 8) {
                            int i2 = codedInput.readEnum();
                            // Numbers 0, 1 and 2 map to the three modes, and any other number
                            // yields null.
                            AnswerType answerTypeForNumber = i2 != 0 ? i2 != 1 ? i2 != 2 ? null : AnswerType.RETURNS_NOT_NULL : AnswerType.CALLS : AnswerType.RETURNS_CONSTANT;
                            // Unknown enum values are kept as unknown fields.
                            if (answerTypeForNumber == null) {
                                codedOutputNewInstance.writeRawVarint32(tag);
                                codedOutputNewInstance.writeRawVarint32(i2);
                            } else {
                                this.bitField0 |= 1;
                                this.mode = answerTypeForNumber;
                            }
                        } else if (tag == 18) {
                            // The first item read in this parse replaces the shared EMPTY_LIST,
                            // which cannot be added to, with a fresh ArrayList.
                            if ((i & 2) != 2) {
                                this.items = new ArrayList();
                                i |= 2;
                            }
                            this.items.add(codedInput.readMessage(Nested.PARSER, extensionRegistry));
                        } else if (tag == 26) {
                            NestedBuilder nestedBuilder = null;
                            // If field 3 has already appeared, the new occurrence is merged into
                            // the earlier value instead of replacing it.
                            if ((this.bitField0 & 2) == 2) {
                                Nested nested = this.nested;
                                nested.getClass();
                                nestedBuilder = NestedBuilder.create();
                                nestedBuilder.mergeFrom(nested);
                            }
                            Nested nested2 = (Nested) codedInput.readMessage(Nested.PARSER, extensionRegistry);
                            this.nested = nested2;
                            if (nestedBuilder != null) {
                                nestedBuilder.mergeFrom(nested2);
                                this.nested = nestedBuilder.build();
                            }
                            this.bitField0 |= 2;
                        } else if (tag == 32) {
                            int i3 = codedInput.readEnum();
                            Delivery delivery = i3 != 0 ? i3 != 1 ? i3 != 2 ? null : Delivery.AT_LEAST_ONCE : Delivery.EXACTLY_ONCE : Delivery.AT_MOST_ONCE;
                            if (delivery == null) {
                                codedOutputNewInstance.writeRawVarint32(tag);
                                codedOutputNewInstance.writeRawVarint32(i3);
                            } else {
                                this.bitField0 |= 4;
                                this.level = delivery;
                            }
                        } else if (!codedInput.skipField(tag, codedOutputNewInstance)) {
                            z = true;
                        }
                    } catch (ParseException2 e2) {
                        // Attaches the partly built message to the exception so a caller can see
                        // what was parsed before the failure.
                        e2.unfinishedMessage = this;
                        throw e2;
                    } catch (IOException e) {
                        ParseException2 parseException2 = new ParseException2(e.getMessage());
                        parseException2.unfinishedMessage = this;
                        throw parseException2;
                    }
                } catch (Throwable th) {
                    // Even on failure, the list is frozen and unknownFields is assigned before
                    // rethrowing, so the final field is set on every exit path.
                    if ((i & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        codedOutputNewInstance.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldSetBuilder.build();
                    }
                    throw th;
                }
            }
            if ((i & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                codedOutputNewInstance.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.build();
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions escape without wrapping them.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int getSerializedSize() {
        int iComputeEnumSize;
        int iComputeMessageSize;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.bitField0 & 1;
        if (i2 == 1) {
            iComputeEnumSize = CodedOutput.computeEnumSize(1, this.mode.value);
        } else {
            iComputeEnumSize = 0;
        }
        // Each item counts its tag, its length prefix and its body. For example, a 3-byte Nested
        // in field 2 adds 1 + 1 + 3 = 5 bytes.
        for (int i4 = 0; i4 < this.items.size(); i4++) {
            iComputeEnumSize += CodedOutput.computeMessageSize(2, (Message) this.items.get(i4));
        }
        if ((this.bitField0 & 2) == 2) {
            iComputeEnumSize += CodedOutput.computeMessageSize(3, this.nested);
        }
        if ((this.bitField0 & 4) != 4) {
            iComputeMessageSize = iComputeEnumSize;
        } else {
            iComputeMessageSize = iComputeEnumSize + CodedOutput.computeEnumSize(4, this.level.number);
        }
        // The preserved unknown bytes count toward the total, so a re-serialized message keeps its
        // full size.
        int size = this.unknownFields.size() + iComputeMessageSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The result depends only on the nested messages: every list item must be initialized, and
        // so must the single nested message when its bit is set.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((Nested) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 2) == 2 && !this.nested.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return PolicyMessageBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        PolicyMessageBuilder policyMessageBuilderCreate = PolicyMessageBuilder.create();
        policyMessageBuilderCreate.mergeFrom(this);
        return policyMessageBuilderCreate;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Called first so that sizes are cached before the length-delimited writes, which need
        // those lengths.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeEnum(1, this.mode.value);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.writeMessage(2, (Message) this.items.get(i));
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeMessage(3, this.nested);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.writeEnum(4, this.level.number);
        }
        // Unknown bytes are written last, after all known fields.
        codedOutput.writeUnknownFields(this.unknownFields);
    }

    /**
     * Used for DEFAULT_INSTANCE. The enum, list and nested fields stay null until the static block
     * assigns them.
     */
    public PolicyMessage() {
        this.unknownFields = ByteRope.EMPTY;
    }

    /**
     * Only the unknown fields are taken from the builder here.
     */
    public PolicyMessage(PolicyMessageBuilder policyMessageBuilder) {
        this.unknownFields = policyMessageBuilder.unknownFields;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
