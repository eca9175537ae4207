// Stand-in: protobuf-lite's GeneratedMessageLite: the base class of the messages. The stand-in messages keep here the
// fields they don't name (unknownFields) and name their own fields to the one read loop, sizing, writing and check below.
package unnamed;

import java.io.IOException;

public abstract class MessageLite implements q2, BaseMessage {
    public ByteRope unknownFields;

    /** Takes one field the message names, or leaves it: number, and value an Integer (int32) or a Message; null is absent. */
    protected interface FieldSink {
        void put(int number, Object value);
    }

    /** Reads the fields up to the message's end: readField takes those the message names, the rest go to unknownFields;
     * a failure carries this message, as read so far, as the unfinished one. */
    protected final void readFields(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        ByteRopeOutput unknown = new ByteRopeOutput();
        CodedOutput unknownOutput = CodedOutput.newInstance(unknown, 1);
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (!readField(tag, input, registry) && !input.skipField(tag, unknownOutput)) {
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

    /** Reads the field of this tag and says true, or says false when the message doesn't name it. */
    protected boolean readField(int tag, CodedInput input, ExtensionRegistry registry) throws IOException {
        return false;
    }

    /** Hands each field of the message to out, in the order written. */
    protected void putFields(FieldSink out) {
    }

    @Override
    public int getSerializedSize() {
        return fieldsSize();
    }

    @Override
    public boolean isInitialized() {
        return fieldsInitialized();
    }

    @Override
    public void writeTo(CodedOutput output) {
        writeFields(output);
    }

    protected final int fieldsSize() {
        int[] size = {unknownFields.size()};
        putFields((number, value) -> {
            if (value instanceof Integer) {
                size[0] += CodedOutput.computeInt32Size(number, (Integer) value);
            } else if (value != null) {
                size[0] += CodedOutput.computeMessageSize(number, (Message) value);
            }
        });
        return size[0];
    }

    protected final boolean fieldsInitialized() {
        boolean[] initialized = {true};
        putFields((number, value) -> initialized[0] &= !(value instanceof Message) || ((Message) value).isInitialized());
        return initialized[0];
    }

    protected final void writeFields(CodedOutput output) {
        putFields((number, value) -> {
            if (value instanceof Integer) {
                output.writeInt32(number, (Integer) value);
            } else if (value != null) {
                output.writeMessage(number, (Message) value);
            }
        });
        output.writeRawBytes(unknownFields);
    }
}
