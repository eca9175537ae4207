// Stand-in: the Compose runtime's snapshot globals under a renamed name: the lock they are changed under, the ids of
// the open snapshots (ScopeHandle), the marker of a read-only snapshot's refused write, and mergeObservers, the read or
// write observers of a nested snapshot and its parent as one (each is told, the nested one first).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ScopeRegistry {
    private ScopeRegistry() {
    }

    public static final Object lock = new Object();
    public static final Set<Long> open = new HashSet<>();
    public static final Object readOnlyMarker = new Object();

    public static lh2 mergeObservers(lh2 observer, lh2 parentObserver, boolean mergeReadObserver) {
        if (observer == null || parentObserver == null || observer == parentObserver) {
            return observer != null ? observer : parentObserver;
        }
        return value -> {
            observer.b(value);
            parentObserver.b(value);
            return am7.a;
        };
    }
}
