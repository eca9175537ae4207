/*
 * Carries the state of one keyed request against an EntryCache: the callback to deliver to, a
 * pending callback state, a queue of pending items and a cancellation flag.
 */
package unnamed;

import java.util.ArrayDeque;

public final class CacheRequest {
    public final EntryCache cache;
    public EntryCallback callback;
    public final Object key;
    public EntryState pendingCallback;
    public final ArrayDeque pending;
    public EntryState state;
    public boolean cancelled;

    public CacheRequest(Object key, EntryCache cache, EntryCallback callback, EntryState pendingCallback) {
        this.key = key;
        this.cache = cache;
        this.callback = callback;
        this.pendingCallback = pendingCallback;
        this.pending = new ArrayDeque();
        // A new request starts at INITIAL with an empty queue and is not cancelled.
        this.state = EntryState.INITIAL;
    }
}
