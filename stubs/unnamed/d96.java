// Stand-in: androidx.concurrent's ResolvableFuture under its short name d96 (a completer's cancellation future),
// handing on to the library's AbstractResolvableFuture.
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class d96 extends AbstractResolvableFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
