/*
 * Runs one membership refresh at a time and exposes its progress as state. refresh asks the
 * provider for a predicate, marks the state refreshing, and launches a lazy coroutine whose
 * completion handler is attached before it starts; reset cancels that job and restores the initial
 * state. generation is bumped on each launch and each reset, and the launch's value is handed to
 * the completion objects so that work tied to an older value can be told apart.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SessionRefresher {
    public final CoroutineScope dispatcher;
    public final BillingRepository scope;
    public final NullaryMemberRef provider;
    public final MutableState2 _state;
    public final StateView state;
    public DeferredJob activeJob;
    public volatile long generation;
    public String token;
    public Function0 pendingState;
    public boolean loading;

    public SessionRefresher(BillingRepository taggedHolder, CoroutineScope scopeSource, NullaryMemberRef provider) {
        scopeSource.getClass();
        this.scope = taggedHolder;
        this.dispatcher = scopeSource;
        this.provider = provider;
        this._state = IntArrayFactory.create(new MembershipState(15));
        this.state = ReviewHelper.toStateFlow(_state);
    }

    public final void reset() {
        this.generation++;
        Emitter emitter = this.activeJob;
        if (emitter != null) {
            emitter.cancel(null);
        }
        this.activeJob = null;
        this.loading = false;
        this.pendingState = null;
        this._state.updateState(null, new MembershipState(15));
    }

    public final void refresh() {
        Function0 action = this.pendingState;
        // A previous request whose predicate now returns false is discarded through reset before
        // anything else happens.
        if (action != null && !(Boolean) action.invoke()) {
            reset();
        }
        // Already refreshing: a second call does nothing rather than launch a parallel job.
        if (((MembershipState) this._state.getValue()).refreshing) {
            return;
        }
        Function0 requested = (Function0) this.provider.invoke();
        this.pendingState = requested;
        if (!(Boolean) requested.invoke()) {
            // The predicate fails up front, so the state is set to MembershipState(7) and no job
            // runs.
            this._state.updateState(null, new MembershipState(7));
            return;
        }
        this.generation++;
        long generation = this.generation;
        RefreshCompletion predicateCheck = new RefreshCompletion(this, generation, requested, 0);
        MutableState2 mutableState2 = this._state;
        mutableState2.updateState(null, MembershipState.copy((MembershipState) mutableState2.getValue(), null, null, true, null, 3));
        // Started lazily so that activeJob and the completion handler are in place before the
        // coroutine body can run.
        DeferredJob job = ComposeUtils3.launchAsyncStateWithDefaults(this.dispatcher, null, CoroutineStart.LAZY, new MultiCaseCoroutine(predicateCheck, this, null, 13), 1);
        this.activeJob = job;
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new DispatchingFunction(this, generation, requested, 1));
        job.start();
    }
}
