/*
 * Closeable writer of indexed double, long, byte-array, int and string fields, plus flush.
 * writeIntField takes only an index parameter.
 */
package unnamed;

import java.io.Closeable;

public interface PrimitiveWriter extends Closeable {
    void writeDoubleField(double value, int index);

    void writeLongField(int index, long value);

    void writeBytesField(int index, byte[] value);

    void writeIntField(int index);

    void flush();

    void writeStringField(int index, String value);
}
