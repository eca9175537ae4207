// Stand-in: kotlinx.coroutines' SupervisorJob() under its renamed name, as MainActivity reads it: a scope whose context is
// a new supervisor job, to which the activity adds the main dispatcher for its lifecycle scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** kotlin-reflect's TypeIntersectionScope.create under this holder: the member scope of an intersection's types. */
    public static TypeScope create(String debugName, java.util.Collection types) {
        return new IntersectionScope(debugName, types);
    }

    public static CoroutineScope create() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    }
}
