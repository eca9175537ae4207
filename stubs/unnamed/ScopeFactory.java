// Stand-in: kotlinx.coroutines' SupervisorJob() under its renamed name, as MainActivity reads it: a scope whose context is
// a new supervisor job, to which the activity adds the main dispatcher for its lifecycle scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    }
}
