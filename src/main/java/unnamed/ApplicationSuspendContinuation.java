/*
 * Saves the state of a suspended sendPrompt call on the application. On resume, invokeSuspend
 * stores the value, sets the sign bit of label, and calls sendPrompt again with a null first
 * argument and this frame.
 */
package unnamed;

import cn.brisarel.mobile.BrisarelApplication;

public final class ApplicationSuspendContinuation extends Continuation2 {
    public final BrisarelApplication application;
    public Object value;
    public DelegateAdapter result;
    public int label;

    public ApplicationSuspendContinuation(BrisarelApplication application, Continuation2 continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.application.sendPrompt(null, this);
    }
}
