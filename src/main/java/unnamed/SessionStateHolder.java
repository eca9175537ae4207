/*
 * Looks up ClassAnchor values through a cache created from the session config's storage. Each
 * lookup pairs a key with options to form the cache request.
 */
package unnamed;

import java.util.Set;

public final class SessionStateHolder {
    public static final Set DEFAULT_TOPICS = CollectionUtils.toSet(ClassIdentifier.wrap(StandardClassNames.DEFAULT.getKey()));

    public final SessionConfig repository;
    public final StateCache stateCache;

    public SessionStateHolder(SessionConfig sessionConfig) {
        this.repository = sessionConfig;
        // The cache's loader is a ClassLoadFunction that receives this holder.
        this.stateCache = sessionConfig.storage.createCache(new ClassLoadFunction(10, this));
    }

    public final ClassAnchor fetchState(ClassIdentifier key, StateOptions options) {
        StateRequest request = new StateRequest(key, options);
        return (ClassAnchor) this.stateCache.get(request);
    }
}
