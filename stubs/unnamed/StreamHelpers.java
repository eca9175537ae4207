// Stand-in: kotlin.io's Closeable.closeFinally (use's close, the first error kept) under the renamed holder StreamHelpers.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class StreamHelpers {
    private StreamHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
