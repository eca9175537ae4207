// Stand-in: the real continuation frame (kotlin's ContinuationImpl) that a bare SuspendLambda resumes through.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Unlike a compiled frame, which is its own state machine, this frame only resumes through
 * ContinuationImpl's loop and hands each raw result to the wrapped lambda's invokeSuspend.
 */
public final class SuspendFrame extends ContinuationImpl {
    public final SuspendLambda lambda;

    private SuspendFrame(SuspendLambda lambda, Continuation completion) {
        super(completion);
        this.lambda = lambda;
    }

    public static Continuation<Object> of(SuspendLambda lambda, Continuation completion) {
        return new SuspendFrame(lambda, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return this.lambda.invokeSuspend(result);
    }
}
