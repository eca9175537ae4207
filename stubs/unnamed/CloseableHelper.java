// Stand-in: Kotlin's Closeable.closeFinally (the end of `use`), under a renamed name; hands on to kotlin-stdlib.
package unnamed;

import java.io.Closeable;

public final class CloseableHelper {
    private CloseableHelper() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
