/*
 * Continuation frame for a suspending call to ReviewHelper.await; its fields keep the call's state
 * across suspension, and invokeSuspend re-enters that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends Continuation2 {
    public ActionDispatcher sink;
    public JobHolder source;
    public Object result;
    public int label;

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so the awaited call continues from its
        // saved state instead of starting again.
        this.label |= -2147483648;
        return ReviewHelper.await(null, this);
    }

    public SuspendContinuation6(Continuation continuation) {
        super(continuation);
    }
}
