// Stand-in: kotlinx.coroutines' DispatchException under a renamed name: a failure of a dispatcher wrapped around the
// exception it met (wrapped), which a coroutine's start unwraps.
package unnamed;

public final class WrappedException extends RuntimeException {
    public final Throwable wrapped;

    public WrappedException(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
