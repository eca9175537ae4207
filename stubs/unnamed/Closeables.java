// Stand-in: kotlin's closeFinally (use's close) under a renamed name: closes, adding a close failure to the first one.
package unnamed;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeSuppressed(Closeable resource, Throwable cause) {
        me4.J(resource, cause);
    }
}
