// Stand-in: AndroidX lifecycle's register block of LifecycleCoroutineScopeImpl (TaskContinuation kind 27, a grab-bag that
// can't compile yet): launched on the main dispatcher when MainActivity first makes its lifecycle scope (StateScope), it
// has the scope observe its lifecycle, or cancels the launched coroutine when the lifecycle is below INITIALIZED.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class LifecycleScopeRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateScope owner;
    public Object scope;

    public LifecycleScopeRegistration(StateScope owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LifecycleScopeRegistration block = new LifecycleScopeRegistration(this.owner, completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LifecycleScopeRegistration) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProfileSettings lifecycle = this.owner.lifecycle;
        if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
            lifecycle.addObserver(this.owner);
        } else {
            JobKt.cancel(((CoroutineScope) this.scope).getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
