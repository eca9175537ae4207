/*
 * Fans each dispatched BroadcastEvent out to every registered entry, running a SurfaceRequestTask
 * for that entry on the entry's own Executor. The HashMap in registry.second is both the registry
 * and the lock guarding it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorBroadcaster implements LiveObserver {
    public final MultiRoleHolder registry;

    public ExecutorBroadcaster(MultiRoleHolder registry) {
        this.registry = registry;
    }

    @Override
    public final void dispatch(Object obj) {
        MultiRoleHolder registry = this.registry;
        BroadcastEvent event = (BroadcastEvent) obj;
        HashMap map;
        // Copy under the lock so executors run without holding it.
        synchronized ((HashMap) registry.second) {
            map = new HashMap((HashMap) registry.second);
        }
        // Entries added or removed after the copy do not affect this round; each task gets its map
        // entry and the same event.
        for (Map.Entry holderEntry : (Set<Map.Entry>) map.entrySet()) {
            ((Executor) holderEntry.getValue()).execute(new SurfaceRequestTask(3, holderEntry, event));
        }
    }
}
