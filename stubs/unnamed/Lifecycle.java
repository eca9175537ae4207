// Stand-in: the start, flush, shutdown and release steps of one of the interfaces DelegateAdapter implements (its Media3
// buffer enqueuer's lifecycle); nothing else declares them.
package unnamed;

public interface Lifecycle {
    void start();

    void flush();

    void shutdown();

    void release();
}
