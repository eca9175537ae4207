/*
 * Base for a Source that wraps another Source and forwards close and timeout to the wrapped
 * delegate; subclasses add the rest of the Source behaviour.
 */
package unnamed;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Source
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable thrown) {
            // Any failure from the delegate's close, checked or not, is rethrown unchanged;
            // sneakyThrow always throws, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // A subclass named Gzip wrapping a delegate that prints as x yields "Gzip(x)".
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
