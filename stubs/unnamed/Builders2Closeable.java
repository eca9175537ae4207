// Stand-in: a resource that the compiled code closes as a Closeable (kotlin.io's use/closeFinally), its close() without a
// checked exception.
package unnamed;

public interface Builders2Closeable {
    void close();
}
