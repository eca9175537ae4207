// Stand-in: kotlin.io's Closeable.closeFinally under the renamed holder StreamHelpers, handed on to the real one.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class StreamHelpers {
    private StreamHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
