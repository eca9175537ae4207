// Stand-in: kotlinx.coroutines' DispatchedContinuation (internal there) under a renamed name: h0 is the continuation it
// resumes and j0 its context's thread elements (countOrElement); resuming hands on to h0.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public class pr1 implements i71 {
    public final i71 h0;
    public final Object j0;

    public pr1(i71 continuation) {
        h0 = continuation;
        j0 = ThreadContextKt.threadContextElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return h0.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        h0.resumeWith(result);
    }
}
