// Stand-in: kotlinx.coroutines' FlowCollector under its renamed name; `h(value, continuation)` is emit,
// so these collectors also collect real flows.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ea2 extends FlowCollector<Object> {
    Object h(Object value, i71 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return h(value, ContinuationAdapter.of(continuation));
    }
}
