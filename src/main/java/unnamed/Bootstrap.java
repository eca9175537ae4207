/*
 * An OutputStream that discards all bytes. The only checks are that arrays are non-null and that
 * the ranged write's offset and offset plus length fit within the array.
 */
package unnamed;

import java.io.OutputStream;

public final class Bootstrap extends OutputStream {
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        Bounds.checkPositionIndexes(i, i + i2, bArr.length);
    }

    @Override
    public final void write(int i) {
    }

    @Override
    public final void write(byte[] bArr) {
        bArr.getClass();
    }
}
