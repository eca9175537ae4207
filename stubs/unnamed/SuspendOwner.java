// Stand-in: the owner of a suspend method whose frame (SuspendCoroutine) re-enters it through the static `resumeWork`.
package unnamed;

public interface SuspendOwner {
    Object resumeWork(Object value, Continuation2 continuation);

    static Object resumeWork(SuspendOwner owner, Object value, Continuation2 continuation) {
        return owner.resumeWork(value, continuation);
    }
}
