// Stand-in: Guava's Futures.CallbackListener under its short name fs0: once the future is done, hands its value (or
// its failure) to the callback (FutureCallback, Encoder here).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class fs0 implements Runnable {
    private final Encoder callback;
    private final Future<?> future;

    public fs0(Encoder callback, Future<?> future) {
        this.callback = callback;
        this.future = future;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = g3.f(future);
        } catch (ExecutionException e) {
            callback.onError(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onError(e);
            return;
        }
        callback.onResult(value);
    }
}
