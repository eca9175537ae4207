/*
 * Coroutine body that, when run in a scope, reads the Function1 currently held in flow and calls
 * it with the enabled flag. invoke works on a copy: it asks l for a new instance tied to the
 * caller's continuation and starts that copy's invokeSuspend. The variant number only picks which
 * constructor makes the copy, and every variant runs the same body.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final boolean enabled;
    public final MutableState flow;

    /**
     * This constructor fixes variant 3 and takes enabled before flow, the reverse of the other
     * constructor's order.
     */
    public ToggleContinuation(boolean enabled, MutableState flow, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        this.flow = flow;
        this.enabled = enabled;
    }

    public ToggleContinuation(MutableState flow, boolean enabled, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.flow = flow;
        this.enabled = enabled;
    }

    // Kotlin's SuspendLambda calls create(value, completion); this class names it l(completion, value).
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return l(completion, value);
    }

    /**
     * Copies keep the variant for 0 to 3; any other value, such as 7, yields a copy with variant
     * 4, which still runs the same body. The value argument is not used.
     */
    public final Continuation l(Continuation continuation, Object value) {
        switch(this.variant) {
            case 0: {
                return new ToggleContinuation(this.flow, this.enabled, continuation, 0);
            }
            case 1: {
                return new ToggleContinuation(this.flow, this.enabled, continuation, 1);
            }
            case 2: {
                return new ToggleContinuation(this.flow, this.enabled, continuation, 2);
            }
            case 3: {
                return new ToggleContinuation(this.enabled, this.flow, continuation);
            }
        }
        return new ToggleContinuation(this.flow, this.enabled, continuation, 4);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                return ((ToggleContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(unit);
            }
            case 1: {
                return ((ToggleContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(unit);
            }
            case 2: {
                return ((ToggleContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(unit);
            }
            case 3: {
                return ((ToggleContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(unit);
            }
        }
        return ((ToggleContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ((Function1)this.flow.getValue()).invoke(this.enabled);
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                ((Function1)this.flow.getValue()).invoke(this.enabled);
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                ((Function1)this.flow.getValue()).invoke(this.enabled);
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                ((Function1)this.flow.getValue()).invoke(this.enabled);
                return unit;
            }
        }
        // Any variant above 3 reaches this branch, which runs the same body as the cases above.
        ResultKt.throwOnFailure(result);
        ((Function1)this.flow.getValue()).invoke(this.enabled);
        return unit;
    }
}
