package unnamed;

/**
 * Caches one composable content lambda per key and recreates it when the
 * index or content type stored for that key changes.
 */
public final class SnapshotMemoizer {
    public final StateHolder stateHolder;
    public final ItemProviderSource itemProvider;
    public final KeyedMap cache;

    public SnapshotMemoizer(StateHolder stateHolder, ItemProviderSource itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
        cache = new KeyedMap();
    }

    /**
     * Reuses the cached lambda only when the key's entry has the same index and content type.
     * Otherwise a new entry replaces it, so a moved or retyped item gets a new lambda. The lambda
     * is created lazily and stored on the entry, so repeat calls return the same instance.
     */
    public final ComposableFunction getContent(int index, Object key, Object contentType) {
        KeyedMap cache = this.cache;
        CachedItemContent cached = (CachedItemContent) cache.get(key);
        if (cached != null && cached.index == index && Equality.areEqual(cached.contentType, contentType)) {
            RestartableLambda content = cached.content;
            if (content == null) {
                SnapshotMemoizer owner = cached.owner;
                ComposableBody body = new ComposableBody(3, owner, cached);
                content = new RestartableLambda(body, true, 818252804);
                cached.content = content;
            }
            return content;
        }
        CachedItemContent created = new CachedItemContent(this, index, key, contentType);
        cache.set(key, created);
        RestartableLambda content = created.content;
        if (content == null) {
            ComposableBody body = new ComposableBody(3, this, created);
            return created.content = new RestartableLambda(body, true, 818252804);
        }
        return content;
    }

    /**
     * A null key gives null. The cached type is preferred. Otherwise the provider is asked, and an
     * unknown key (index -1) gives null.
     */
    public final Object getContentType(Object key) {
        if (key != null) {
            CachedItemContent cached = (CachedItemContent) cache.get(key);
            if (cached != null) {
                return cached.contentType;
            }
            ItemProvider provider = (ItemProvider) itemProvider.get();
            int index = provider.keyIndexMap.indexOf(key);
            if (index != -1) {
                return provider.getContentType(index);
            }
        }
        return null;
    }
}
