// Stand-in: androidx.concurrent's CallbackToFutureAdapter.SafeFuture under its short name vf0: the future a completer
// (sf0) resolves; b fails it with an exception. Its state is a d96, the library's resolvable future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that its completer resolves or fails, handing each call on to its d96.
 */
public final class vf0 implements ListenableFuture<Object>, v74 {
    public final sf0 completer;
    private final d96 delegate = new d96();

    public vf0(sf0 completer) {
        this.completer = completer;
    }

    public boolean a(Object value) {
        return delegate.set(value);
    }

    public boolean b(Throwable error) {
        return delegate.setException(error);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // This only cancels the d96, whereas AndroidX's SafeFuture also fires the completer's
        // cancellation listeners when the cancel succeeds.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
