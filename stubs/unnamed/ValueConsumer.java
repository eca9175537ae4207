// Stand-in: Media3's listener of a frame render request's result under a renamed name (onResult: the request that
// rendered).
package unnamed;

public interface ValueConsumer {
    void onResult(Object request);
}
