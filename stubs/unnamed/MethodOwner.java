// Stand-in: the owner of a suspend method whose frame (SuspendingMethodContinuation) re-enters it through the static
// `execute`.
package unnamed;

public interface MethodOwner {
    Object execute(Object value, Continuation2 continuation);

    static Object execute(MethodOwner owner, Object value, Continuation2 continuation) {
        return owner.execute(value, continuation);
    }
}
