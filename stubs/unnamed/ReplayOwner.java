// Stand-in: the owner of a suspend method whose frame (ReplayContinuation) re-enters it through the static `replay`.
package unnamed;

public interface ReplayOwner {
    Object replay(Object value, long time, Continuation2 continuation);

    static Object replay(ReplayOwner owner, Object value, long time, Continuation2 continuation) {
        return owner.replay(value, time, continuation);
    }
}
