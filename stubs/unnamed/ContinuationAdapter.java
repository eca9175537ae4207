// Stand-in: hands a real kotlin Continuation on where the renamed continuation type i71 is expected.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationAdapter implements ResumeHandle {
    public final Continuation delegate;

    private ContinuationAdapter(Continuation delegate) {
        this.delegate = delegate;
    }

    public static i71 of(Continuation continuation) {
        if (continuation == null || continuation instanceof i71) {
            return (i71) continuation;
        }
        return new ContinuationAdapter(continuation);
    }

    /** The continuation as a ResumeHandle: itself when it is one. */
    public static ResumeHandle handle(Continuation continuation) {
        if (continuation == null || continuation instanceof ResumeHandle) {
            return (ResumeHandle) continuation;
        }
        return new ContinuationAdapter(continuation);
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
