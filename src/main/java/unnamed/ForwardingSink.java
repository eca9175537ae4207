/*
 * A Sink that passes write, flush, close and timeout straight to a non-null delegate. Subclasses
 * may override write, flush and close, while timeout and toString are final. toString wraps the
 * delegate in the subclass's simple name.
 */
package unnamed;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink sink) {
        sink.getClass();
        this.delegate = sink;
    }

    @Override
    public void write(Buffer2 buffer2, long j) {
        this.delegate.write(buffer2, j);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
