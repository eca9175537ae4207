// Stand-in: kotlin's SuspendLambda as PredicateSuspendLambda extends it (its file names the base SuspendBlock, which is
// the login action's Function2 here): create(completion, value) takes and gives the Resumable form of the continuation,
// and execute is its invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ResumableLambda extends SuspendLambda implements Resumable {
    protected ResumableLambda(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    public abstract Object execute(Object result);

    @Override
    public Continuation create(Continuation completion, Object input) {
        return create(of(completion), input);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return execute(result);
    }

    /** The continuation as a Resumable (itself when it is one). */
    static Resumable of(Continuation completion) {
        if (completion == null || completion instanceof Resumable) {
            return (Resumable) completion;
        }
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
