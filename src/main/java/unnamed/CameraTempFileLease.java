/*
 * Releases a camera temp file lease: its first close takes one from the path's shared count,
 * removing the path at zero.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/** A lease on a camera temp file: closing it (once) gives back its count in CameraTempFileLeases.a. */
public final class CameraTempFileLease implements Closeable {
    private final AtomicBoolean closed;
    private final String path;

    public CameraTempFileLease(AtomicBoolean closed, String path) {
        this.closed = closed;
        this.path = path;
    }

    @Override
    public void close() {
        // Only the first close counts; later calls return at once.
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        synchronized (CameraTempFileLeases.a) {
            Integer count = CameraTempFileLeases.a.get(path);
            // A count of 1, or none, removes the path rather than storing 0.
            if (count == null || count <= 1) {
                CameraTempFileLeases.a.remove(path);
            } else {
                CameraTempFileLeases.a.put(path, count - 1);
            }
        }
    }
}
