// Stand-in: the continuation of a coroutine made but not started (kotlin's createCoroutineUnintercepted), under the
// name ResumeHandle: it hands on to the real one (NodeUtils.createContinuation makes it, NodeUtils.intercepted
// intercepts the real one).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeHandle implements Continuation<Object> {
    public final Continuation<Object> delegate;

    public ResumeHandle(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
