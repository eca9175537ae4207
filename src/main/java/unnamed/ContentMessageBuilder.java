/*
 * Builds ContentMessage values. create sets empty defaults, mergeFrom copies the set fields of a
 * parsed or existing message into this builder, and buildPartial moves the fields into a new
 * message. Presence is tracked in bitField0. Bit 0 marks items as this builder's own mutable list,
 * and each later bit marks one field as set. buildPartial shifts these presence bits down by one
 * into the message, and mergeFrom shifts a message's bits up by one, so both methods must keep the
 * same field order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentMessageBuilder extends AbstractMessageBuilder {

    /**
     * Bit 0 means items is this builder's own ArrayList and may be changed in place. Bits 1 to 13
     * mean that flagOne through valueEight, in declaration order, have been set.
     */
    public int bitField0;
    public List items;
    public boolean flagOne;
    public int countOne;
    public ContentMessage nestedOne;
    public int valueOne;
    public int valueTwo;
    public int valueThree;
    public int valueFour;
    public int valueFive;
    public ContentMessage nestedTwo;
    public int valueSix;
    public ContentMessage nestedThree;
    public int valueSeven;
    public int valueEight;

    public ContentMessageBuilder() {
    }

    public static ContentMessageBuilder create() {
        ContentMessageBuilder builder = new ContentMessageBuilder();
        // items starts as an immutable empty list with bit 0 clear. The first merge therefore
        // either adopts the other list or copies this one before adding to it.
        builder.items = Collections.EMPTY_LIST;
        // Nested fields start at the shared default instance, which mergeFrom treats as unset when
        // it decides whether to merge into a field or replace it.
        ContentMessage defaultInstance = ContentMessage.DEFAULT_INSTANCE;
        builder.nestedOne = defaultInstance;
        builder.nestedTwo = defaultInstance;
        builder.nestedThree = defaultInstance;
        return builder;
    }

    @Override
    public final q2 build() {
        ContentMessage message = this.buildPartial();
        if (!message.isInitialized()) {
            // Code 11 selects the missing-required-fields message. The built message is not
            // returned.
            throw new HttpStatusException(11);
        } else {
            return message;
        }
    }

    @Override
    public final Object clone() {
        // buildPartial freezes items and clears bit 0 here, so the copy and this builder share the
        // frozen list. Whichever builder adds to it next copies it first.
        ContentMessageBuilder copy = create();
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    // On a parse error the partly read message is still merged before rethrowing.
    @Override
    public final MessageBuilder mergeFrom(CodedInput input, h62 registry) throws ParseException2 {
        ContentMessage partial = null;
        ContentMessage parsed;
        try {
            try {
                // This only null-checks the shared parser. The parsing constructor does the actual
                // reading.
                ContentMessage.PARSER.getClass();
                parsed = new ContentMessage(input, registry);
            } catch (ParseException2 e) {
                partial = (ContentMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable e) {
            if (partial != null) {
                mergeFrom(partial);
            }
            throw e;
        }

        // This is reached only when parsing finished without an exception.
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(ek2 message) {
        this.mergeFrom((ContentMessage) message);
        return this;
    }

    public final ContentMessage buildPartial() {
        ContentMessage message = new ContentMessage(this);
        int fromBits = this.bitField0;
        // toBits starts with message bit 0 for flagOne and drops it if builder bit 1 is clear.
        // Example: bitField0 = 6 (flagOne and countOne set) gives toBits 1, then 3, so the message
        // gets bits 0 and 1.
        int toBits = 1;
        if ((fromBits & 1) == 1) {
            // The list is frozen so that later builder changes cannot reach the message. Clearing
            // bit 0 forces a copy on the next append.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~1;
        }

        message.items = this.items;
        if ((fromBits & 2) != 2) {
            toBits = 0;
        }

        message.flagOne = this.flagOne;
        if ((fromBits & 4) == 4) {
            toBits |= 2;
        }

        message.countOne = this.countOne;
        if ((fromBits & 8) == 8) {
            toBits |= 4;
        }

        message.nestedOne = this.nestedOne;
        if ((fromBits & 16) == 16) {
            toBits |= 8;
        }

        message.valueOne = this.valueOne;
        if ((fromBits & 32) == 32) {
            toBits |= 16;
        }

        message.valueTwo = this.valueTwo;
        if ((fromBits & 64) == 64) {
            toBits |= 32;
        }

        message.valueThree = this.valueThree;
        if ((fromBits & 128) == 128) {
            toBits |= 64;
        }

        message.valueFour = this.valueFour;
        if ((fromBits & 256) == 256) {
            toBits |= 128;
        }

        message.valueFive = this.valueFive;
        if ((fromBits & 512) == 512) {
            toBits |= 256;
        }

        message.nestedTwo = this.nestedTwo;
        if ((fromBits & 1024) == 1024) {
            toBits |= 512;
        }

        message.valueSix = this.valueSix;
        if ((fromBits & 2048) == 2048) {
            toBits |= 1024;
        }

        message.nestedThree = this.nestedThree;
        if ((fromBits & 4096) == 4096) {
            toBits |= 2048;
        }

        message.valueSeven = this.valueSeven;
        if ((fromBits & 8192) == 8192) {
            toBits |= 4096;
        }

        message.valueEight = this.valueEight;
        message.bitField0 = toBits;
        return message;
    }

    public final ContentMessageBuilder mergeFrom(ContentMessage other) {
        ContentMessage defaultInstance = ContentMessage.DEFAULT_INSTANCE;
        // Merging the default instance changes nothing, including extensions and unknown fields.
        if (other == defaultInstance) {
            return this;
        }

        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                // The other message's list is adopted without a copy. Bit 0 is cleared, so a later
                // append copies the list instead of changing it.
                this.items = other.items;
                this.bitField0 &= ~1;
            } else {
                // The list is copied on the first append, so neither a shared list nor a frozen
                // list is ever modified.
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }

                this.items.addAll(other.items);
            }
        }

        int bits = other.bitField0;
        // Each set bit n of the other message sets bit n+1 here and overwrites the value. Fields
        // that are unset in the other message keep their current builder value.
        if ((bits & 1) == 1) {
            boolean flag = other.flagOne;
            this.bitField0 |= 2;
            this.flagOne = flag;
        }

        if ((bits & 2) == 2) {
            int count = other.countOne;
            this.bitField0 |= 4;
            this.countOne = count;
        }

        if ((bits & 4) == 4) {
            ContentMessage incoming = other.nestedOne;
            ContentMessage current;
            // When this builder already holds a non-default nested message, the two are merged
            // field by field through a nested builder. Otherwise the incoming message replaces it.
            if ((this.bitField0 & 8) == 8 && (current = this.nestedOne) != defaultInstance) {
                ContentMessageBuilder nested = ContentMessage.newBuilder(current);
                nested.mergeFrom(incoming);
                this.nestedOne = nested.buildPartial();
            } else {
                this.nestedOne = incoming;
            }

            this.bitField0 |= 8;
        }

        if ((other.bitField0 & 8) == 8) {
            int value = other.valueOne;
            this.bitField0 |= 16;
            this.valueOne = value;
        }

        if (other.hasValueTwo()) {
            int value = other.valueTwo;
            this.bitField0 |= 32;
            this.valueTwo = value;
        }

        bits = other.bitField0;
        if ((bits & 32) == 32) {
            int value = other.valueThree;
            this.bitField0 |= 64;
            this.valueThree = value;
        }

        if ((bits & 64) == 64) {
            int value = other.valueFour;
            this.bitField0 |= 128;
            this.valueFour = value;
        }

        if ((bits & 128) == 128) {
            int value = other.valueFive;
            this.bitField0 |= 256;
            this.valueFive = value;
        }

        if ((bits & 256) == 256) {
            ContentMessage incoming = other.nestedTwo;
            ContentMessage current;
            if ((this.bitField0 & 512) == 512 && (current = this.nestedTwo) != defaultInstance) {
                ContentMessageBuilder nested = ContentMessage.newBuilder(current);
                nested.mergeFrom(incoming);
                this.nestedTwo = nested.buildPartial();
            } else {
                this.nestedTwo = incoming;
            }

            this.bitField0 |= 512;
        }

        bits = other.bitField0;
        if ((bits & 512) == 512) {
            int value = other.valueSix;
            this.bitField0 |= 1024;
            this.valueSix = value;
        }

        if ((bits & 1024) == 1024) {
            ContentMessage incoming = other.nestedThree;
            ContentMessage current;
            if ((this.bitField0 & 2048) == 2048 && (current = this.nestedThree) != defaultInstance) {
                ContentMessageBuilder nested = ContentMessage.newBuilder(current);
                nested.mergeFrom(incoming);
                this.nestedThree = nested.buildPartial();
            } else {
                this.nestedThree = incoming;
            }

            this.bitField0 |= 2048;
        }

        bits = other.bitField0;
        if ((bits & 2048) == 2048) {
            int value = other.valueSeven;
            this.bitField0 |= 4096;
            this.valueSeven = value;
        }

        if ((bits & 4096) == 4096) {
            int value = other.valueEight;
            this.bitField0 |= 8192;
            this.valueEight = value;
        }

        // Extensions and unknown fields are merged last, after all declared fields.
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }
}
