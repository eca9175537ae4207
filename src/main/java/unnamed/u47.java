package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/** A lease on a camera temp file: closing it (once) gives back its count in v47.a. */
public final class u47 implements Closeable {
    private final AtomicBoolean closed;
    private final String path;

    public u47(AtomicBoolean closed, String path) {
        this.closed = closed;
        this.path = path;
    }

    @Override
    public void close() {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        synchronized (v47.a) {
            Integer count = v47.a.get(path);
            if (count == null || count <= 1) {
                v47.a.remove(path);
            } else {
                v47.a.put(path, count - 1);
            }
        }
    }
}
