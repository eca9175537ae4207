// Stand-in for Okio's Buffer under its renamed name: wraps a real okio.Buffer.
package unnamed;

import okio.Buffer;

public final class Buffer2 {
    public final Buffer buffer;

    public Buffer2() {
        this(new Buffer());
    }

    public Buffer2(Buffer buffer) {
        this.buffer = buffer;
    }

    public final Buffer2 writeByte(int b) {
        buffer.writeByte(b);
        return this;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
