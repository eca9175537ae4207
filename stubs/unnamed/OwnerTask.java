// Stand-in: Compose's owner tasks that move a view owner by an offset (kinds 2 and 3), under a renamed name: the stand-in
// renderer has no layout to scroll, so the task records the offset on the owner.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OwnerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewOwner owner;
    public final long offset;
    public final int kind;

    public OwnerTask(ViewOwner owner, long offset, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OwnerTask(this.owner, this.offset, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OwnerTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.owner.offset = this.offset;
        return Unit.INSTANCE;
    }
}
