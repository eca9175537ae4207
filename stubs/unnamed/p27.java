// Stand-in: kotlin's SuspendLambda under its renamed name; `l(completion, value)` is its create and
// `q(result)` its invokeSuspend, so the real coroutine machinery starts and resumes these lambdas.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class p27 extends SuspendLambdaBase implements i71 {
    public p27(int arity, Continuation completion) {
        super(arity, completion);
    }

    public i71 l(i71 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public abstract Object q(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(ContinuationAdapter.of(completion), value);
    }
}
