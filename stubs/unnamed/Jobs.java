// Stand-in: kotlinx.coroutines' Job helpers of a coroutine context (JobKt.cancel, JobKt.ensureActive) under the renamed
// holder Jobs, handing on to kotlinx.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class Jobs {
    private Jobs() {
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
