// Stand-in: kotlin's AutoCloseable.closeFinally (use's close, the first error kept) and collectionSizeOrDefault under the
// renamed holder KotlinHelpers.
package unnamed;

import java.util.Collection;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) throws Exception {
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

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
