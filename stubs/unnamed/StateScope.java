// Stand-in: AndroidX lifecycle's LifecycleCoroutineScopeImpl under its renamed name: the coroutine scope of a lifecycle,
// observing it and cancelled when it is destroyed (or at once, when made for a destroyed one).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class StateScope implements CoroutineScope, v54 {
    public final ProfileSettings lifecycle;
    public final CoroutineContext coroutineContext;

    public StateScope(ProfileSettings lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /** onStateChanged: once the lifecycle is destroyed, stops observing it and cancels the scope. */
    @Override
    public void i(x54 owner, LifecycleEvent event) {
        if (this.lifecycle.currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            JobKt.cancel(this.coroutineContext, null);
        }
    }
}
