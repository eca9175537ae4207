// Stand-in: the owner of the suspend method `a` whose frame is ContinuationWrapper (a flow step), under its renamed name.
package unnamed;

public interface FlowChain {
    Object a(Object value, Continuation2 continuation);
}
