/*
 * Holds the state of a suspended EventDispatcher.dispatch call. On resume it stores the result,
 * sets the sign bit of label, and calls dispatch again with a null first argument and itself.
 */
package unnamed;

public final class DispatchContinuation extends Continuation2 {
    public SuspendState state;
    public Object result;
    public int label;
    public final EventDispatcher dispatcher;

    public DispatchContinuation(EventDispatcher eventDispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.dispatcher = eventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
