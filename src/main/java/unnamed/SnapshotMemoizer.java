/*
 * getContent reuses an entry only when both index and contentType match; otherwise it replaces the
 * key's entry. Each lambda is built lazily from a ComposableBody of kind 3 that refers to its
 * owner and entry. getContentType checks the cache first, then falls back to the item provider's
 * key index map.
 */
package unnamed;

/**
 * Caches one composable content lambda per key and recreates it when the
 * index or content type stored for that key changes.
 */
public final class SnapshotMemoizer {
    public final StateHolder stateHolder;
    public final Supplier itemProvider;
    public final HashTable cache;

    public SnapshotMemoizer(StateHolder stateHolder, Supplier itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
        cache = new HashTable();
    }

    public final ComposableFunction getContent(int index, Object key, Object contentType) {
        HashTable cache = this.cache;
        CachedItemContent cached = (CachedItemContent) cache.get(key);
        // For example, key "a" cached at index 2 and now asked for at index 3 fails this test. A
        // new entry then replaces the old one along with its lambda.
        if (cached != null && cached.index == index && Equality.areEqual(cached.contentType, contentType)) {
            RestartableLambda content = cached.content;
            // The lambda is created on first request, using the entry's own owner, and then kept
            // in the entry.
            if (content == null) {
                SnapshotMemoizer owner = cached.owner;
                ComposableBody body = new ComposableBody(3, owner, cached);
                content = new RestartableLambda(body, true, 818252804);
                cached.content = content;
            }
            return content;
        }
        // The new entry overwrites any earlier one for the same key.
        CachedItemContent created = new CachedItemContent(this, index, key, contentType);
        cache.set(key, created);
        RestartableLambda content = created.content;
        // A fresh entry never has content because the entry constructor leaves it unset, so this
        // branch always builds the lambda.
        if (content == null) {
            ComposableBody body = new ComposableBody(3, this, created);
            return created.content = new RestartableLambda(body, true, 818252804);
        }
        return content;
    }

    public final Object getContentType(Object key) {
        // A null key gives null. A cached entry's type wins over the provider's. An index of -1
        // means the provider has no such key, which also gives null.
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

    /** The content lambda kept for one item key, with the index and content type it was made for. */
    public static final class CachedItemContent {
        public final SnapshotMemoizer owner;
        public final int index;
        public final Object key;
        public final Object contentType;
        /**
         * Set lazily by getContent; stays null until content is first requested.
         */
        public RestartableLambda content;

        public CachedItemContent(SnapshotMemoizer owner, int index, Object key, Object contentType) {
            this.owner = owner;
            this.index = index;
            this.key = key;
            this.contentType = contentType;
        }
    }
}
