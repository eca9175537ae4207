// Stand-in: kotlinx.coroutines' FlowCollector under its renamed name; `h(value, continuation)` is emit (its continuation
// an i71, a ResumeHandle or a plain Continuation), so these collectors also collect real flows.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ea2 extends FlowCollector<Object> {
    // Implementations write h with an i71, a ResumeHandle or a plain Continuation; each form reaches the one written.
    default Object h(Object value, i71 continuation) {
        return h(value, (Continuation) continuation);
    }

    default Object h(Object value, Continuation continuation) {
        return h(value, ContinuationAdapter.handle(continuation));
    }

    // ...or with a ResumeHandle.
    default Object h(Object value, ResumeHandle continuation) {
        return h(value, ContinuationAdapter.of(continuation instanceof ContinuationAdapter ? ((ContinuationAdapter) continuation).delegate : continuation));
    }

    @Override
    default Object emit(Object value, Continuation continuation) {
        return h(value, continuation);
    }
}
