// Stand-in: the callback a cache entry request (CacheRequest) holds, under the name EntryCallback; no member is called.
package unnamed;

public interface EntryCallback {
}
