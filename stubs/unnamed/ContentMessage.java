// Stand-in: the protobuf-lite message that ContentMessageBuilder builds. Its callers give its fields but not their
// numbers, so this runtime numbers them in the builder's bit order: 1 items (messages of a type nowhere named, kept
// among the unknown fields when read), 2 flagOne, 3 countOne, 4 nestedOne, 5-9 valueOne to valueFive, 10 nestedTwo,
// 11 valueSix, 12 nestedThree, 13 valueSeven, 14 valueEight; the message's presence bit of field n is 1 << (n - 2).
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes fields 2 to 14 by number. readField takes a varint (wire type 0), or a nested
 * message (wire type 2) for fields 4, 10 and 12, stores it through set and sets its presence bit;
 * field and putFields check that bit, so fields never read give null.
 */
public final class ContentMessage extends ek2 {
    public static final Parser PARSER = new Parser(15);
    public static final ContentMessage DEFAULT_INSTANCE = new ContentMessage(new ContentMessageBuilder());
    public int bitField0;
    public List items = Collections.EMPTY_LIST;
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

    static {
        DEFAULT_INSTANCE.nestedOne = DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.nestedTwo = DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.nestedThree = DEFAULT_INSTANCE;
    }

    public ContentMessage(ContentMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ContentMessage(CodedInput input, h62 registry) throws ParseException2 {
        nestedOne = nestedTwo = nestedThree = DEFAULT_INSTANCE;
        readFields(input, registry);
    }

    @Override
    protected boolean readField(int tag, CodedInput input, ExtensionRegistry registry) throws IOException {
        int number = tag >>> 3;
        boolean nested = number == 4 || number == 10 || number == 12;
        if (number < 2 || number > 14 || (tag & 7) != (nested ? 2 : 0)) {
            return false;
        }
        set(number, nested ? input.readMessage(PARSER, registry) : (Object) input.readRawVarint32());
        bitField0 |= 1 << (number - 2);
        return true;
    }

    private void set(int number, Object value) {
        int v = value instanceof Integer ? (Integer) value : 0;
        switch (number) {
            case 2: flagOne = v != 0; break;
            case 3: countOne = v; break;
            case 4: nestedOne = (ContentMessage) value; break;
            case 5: valueOne = v; break;
            case 6: valueTwo = v; break;
            case 7: valueThree = v; break;
            case 8: valueFour = v; break;
            case 9: valueFive = v; break;
            case 10: nestedTwo = (ContentMessage) value; break;
            case 11: valueSix = v; break;
            case 12: nestedThree = (ContentMessage) value; break;
            case 13: valueSeven = v; break;
            default: valueEight = v; break;
        }
    }

    /** The value of field 2 to 14 (an Integer or a ContentMessage), or null when it is absent. */
    private Object field(int number) {
        if ((bitField0 & 1 << (number - 2)) == 0) {
            return null;
        }
        switch (number) {
            case 2: return flagOne ? 1 : 0;
            case 3: return countOne;
            case 4: return nestedOne;
            case 5: return valueOne;
            case 6: return valueTwo;
            case 7: return valueThree;
            case 8: return valueFour;
            case 9: return valueFive;
            case 10: return nestedTwo;
            case 11: return valueSix;
            case 12: return nestedThree;
            case 13: return valueSeven;
            default: return valueEight;
        }
    }

    public static ContentMessageBuilder newBuilder(ContentMessage prototype) {
        return ContentMessageBuilder.create().mergeFrom(prototype);
    }

    public static ContentMessageBuilder toBuilder(ContentMessage message) {
        return newBuilder(message);
    }

    public boolean hasValueTwo() {
        return (bitField0 & 16) == 16;
    }

    @Override
    protected void putFields(FieldSink out) {
        items.forEach(item -> out.put(1, item));
        for (int number = 2; number <= 14; number++) {
            out.put(number, field(number));
        }
    }

    @Override
    public int a() {
        return fieldsSize();
    }

    @Override
    public boolean b() {
        return fieldsInitialized();
    }

    @Override
    public zj2 c() {
        return ContentMessageBuilder.create();
    }

    @Override
    public zj2 e() {
        return newBuilder(this);
    }

    @Override
    public void f(kp output) {
        writeFields((CodedOutput) output);
    }
}
