// Stand-in: kotlinx.coroutines' standalone coroutine base under the name BaseCoroutine, handing on to the real
// AbstractCoroutine: a coroutine in a context, active at once or (active false) only once started; onDispose is its
// start hook (the name RethrowingComposition, a lazily started coroutine, gives it), and a failure nothing awaits goes
// to the context's exception handler, as a launched coroutine's does.
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public abstract class BaseCoroutine extends AbstractCoroutine<Object> {
    public BaseCoroutine(CoroutineCtx context, boolean active) {
        super(context, true, active);
    }

    @Override
    protected final void onStart() {
        onDispose();
    }

    public void onDispose() {
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
