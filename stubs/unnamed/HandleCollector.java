// Stand-in: kotlinx.coroutines' FlowCollector as ListEmptyTracker writes it (it named it ValueCollector, the start's
// collector class): its emit takes the continuation as a ContinuationHandle, so it also collects real flows.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public interface HandleCollector extends FlowCollector<Object> {
    Object emit(Object value, ContinuationHandle continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        if (continuation instanceof ContinuationHandle) {
            return emit(value, (ContinuationHandle) continuation);
        }
        return emit(value, new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }
}
