// Stand-in: a suspend lambda of arity 2 (kotlin's SuspendLambda as a Function2 of a scope and a continuation) under the
// name SuspendBlock. Suspend state machines extend it (DraftSyncEffect, ListFetchCoroutine); its own blocks are made
// over their captures (LambdaTask kind 21 over a dispatcher, TaskDispatcher2 over a legal draft's view model and
// snapshot), and their bodies are in no file: run, they throw. The login screen types its sign-in action (credential,
// password) as one, overriding invoke. Its base is the tree's SuspendLambda stand-in, whose invokeSuspend takes the raw
// result, so the Kotlin state machines can override it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SuspendBlock extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;

    protected SuspendBlock(int arity, Continuation completion) {
        this(null, null, completion, -1);
    }

    public SuspendBlock(Object first, Continuation completion, int kind) {
        this(first, null, completion, kind);
    }

    public SuspendBlock(Object first, Object second, Continuation completion) {
        this(first, second, completion, 0);
    }

    private SuspendBlock(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendBlock(first, second, completion, kind);
    }

    /** create with the completion first, as the Kotlin state machines over it write it (ListFetchCoroutine). */
    @Override
    @org.jetbrains.annotations.Nullable
    public Continuation create(Continuation completion, Object input) {
        return create(input, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("SuspendBlock kind " + kind + " is not in the build");
    }
}
