// Stand-in: kotlin's closeFinally (use's close) under a renamed name: closes, adding a close failure to the first one; and Intrinsics.checkNotNull.
package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public final class Closeables {
    private Closeables() {
    }

    public static void closeSuppressed(Closeable resource, Throwable cause) {
        me4.J(resource, cause);
    }

    /** closeSuppressed under its other renamed name. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        me4.J(resource, cause);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
