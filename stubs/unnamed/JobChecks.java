// Stand-in: kotlinx.coroutines' CoroutineContext.ensureActive under the renamed holder JobChecks, handing on to kotlinx.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobChecks {
    private JobChecks() {
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
