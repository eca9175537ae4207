// Stand-in: the state of a cache entry request (CacheRequest) under the name EntryState; a request starts in INITIAL,
// the one state its callers name.
package unnamed;

public enum EntryState {
    INITIAL
}
