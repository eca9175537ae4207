// Stand-in: Kotlin's AutoCloseable.closeFinally (the end of `use`), under a renamed name; hands on to kotlin-stdlib.
package unnamed;

public final class AutoCloseHelper {
    private AutoCloseHelper() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
