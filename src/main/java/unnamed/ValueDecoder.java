/*
 * Decodes a tree of typed values from a ByteBufferReader. readValue reads by a one-byte type code
 * and recurses into objects, counted maps and lists, with objects and maps reading their keys
 * through readString. Values that decode to null are left out of every enclosing container. The
 * constructor only passes the schema on to TagPayloadReader, and decoding itself is static.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueDecoder extends TagPayloadReader {
    public long position;
    public long[] sizes;
    public long[] counts;

    public ValueDecoder(SampleSink schema) {
        super(schema);
    }

    /**
     * The type code selects the decoder: 0 number, 1 boolean, 2 string, 3 object, 8 counted map,
     * 10 list, 11 date. Any other type returns null without reading anything.
     */
    public static Serializable readValue(int type, ByteBufferReader reader) {
        if (type != 0) {
            int i = 0;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 8) {
                            if (type != 10) {
                                if (type != 11) {
                                    return null;
                                }
                                // The eight bytes hold a double of milliseconds, truncated to long
                                // for the Date. The two bytes after it are skipped.
                                Date date = new Date((long) Double.longBitsToDouble(reader.readLong()));
                                reader.skip(2);
                                return date;
                            }
                            int count = reader.readCount();
                            // Entries that decode to null are dropped, so the list can be shorter
                            // than count.
                            ArrayList list = new ArrayList(count);
                            for (; i < count; i++) {
                                Serializable value = readValue(reader.readUnsignedByte(), reader);
                                if (value != null) {
                                    list.add(value);
                                }
                            }
                            return list;
                        }
                        return readMap(reader);
                    }
                    // Each key is read before its type byte, so the key paired with the end marker
                    // is consumed and discarded.
                    HashMap map = new HashMap();
                    while (true) {
                        String string = readString(reader);
                        int nextType = reader.readUnsignedByte();
                        // Type 9 marks the end of the object.
                        if (nextType == 9) {
                            return map;
                        }
                        Serializable value = readValue(nextType, reader);
                        if (value != null) {
                            map.put(string, value);
                        }
                    }
                }
                return readString(reader);
            }
            // True only when the byte is 1; any other byte gives false.
            return reader.readUnsignedByte() == 1 ? true : i != 0;
        }
        return Double.longBitsToDouble(reader.readLong());
    }

    public static HashMap readMap(ByteBufferReader reader) {
        int count = reader.readCount();
        HashMap hashMap = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String string = readString(reader);
            Serializable value = readValue(reader.readUnsignedByte(), reader);
            if (value != null) {
                hashMap.put(string, value);
            }
        }
        return hashMap;
    }

    public static String readString(ByteBufferReader reader) {
        // Length is an unsigned 16-bit prefix. The string is built from the bytes starting at the
        // saved position, using the platform default charset.
        int length = reader.readUnsignedShort();
        int start = reader.position;
        reader.skip(length);
        return new String(reader.data, start, length);
    }
}
