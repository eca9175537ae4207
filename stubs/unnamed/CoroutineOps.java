// Stand-in for the library's timed wait that ResumableState is the frame of: it waits at most timeMillis for the
// scope's pending handler to be completed, over kotlinx.coroutines' withTimeoutOrNull, and answers the value, or
// null once the time is up.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.TimeoutKt;

public final class CoroutineOps {
    private CoroutineOps() {
    }

    public static Object await(Scope scope, long timeMillis, Continuation<Object> continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, (coroutineScope, waiter) -> {
            DestroyHandler handler = new DestroyHandler(1, IntrinsicsKt.intercepted(waiter));
            handler.start();
            scope.pending = handler;
            return handler.getResult();
        }, continuation);
    }
}
