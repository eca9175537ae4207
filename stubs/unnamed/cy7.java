// Stand-in: kotlin.text's isNotBlank under a renamed name (X), handed on to kotlin-stdlib; kotlinx.coroutines'
// asStateFlow (h), a read-only view of the flow; x emits a value to a collector (run to its end here).
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class cy7 {
    private cy7() {
    }

    public static Object x(ea2 collector, Object value) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> collector.emit(value, continuation));
    }

    public static boolean X(CharSequence text) {
        return !StringsKt.isBlank(text);
    }

    public static StateView h(StateFlow<Object> flow) {
        return new StateView(flow);
    }
}
