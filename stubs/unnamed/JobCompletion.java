// Stand-in helper: reaches kotlinx.coroutines' JobSupport.makeCompleting (internal to Kotlin callers) for Emitter.emit.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class JobCompletion {
    private JobCompletion() {
    }

    public static boolean makeCompleting(Job job, Object value) {
        return ((JobSupport) job).makeCompleting$kotlinx_coroutines_core(value);
    }
}
