// Stand-in for Okio's buffered source under a renamed name: the source and the buffer it reads into.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

public final class ValueStream implements Closeable {
    public final Buffer2 buffer = new Buffer2();
    public final BufferedSource source;
    public boolean closed;

    public ValueStream(BufferedSource source) {
        this.source = source;
    }

    @Override
    public void close() {
        closed = true;
        try {
            source.close();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }
}
