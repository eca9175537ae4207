package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A catalog refresh of SessionRefresher, by the generation it was launched under and the session check taken then.
 * Kind 0 is the refresh's check (the catalog load's isCurrent): true only while no newer refresh or reset came and the
 * session is still the same. Kind 1 is the job's completion handler, as the first commit's DispatchingFunction kind 1
 * (left out with its other kinds) holds it: the job of the current generation, whatever its end, is no longer the
 * active one; while its session holds, the state no longer shows as refreshing, and once the session is left behind the
 * state is cleared (nothing loaded, no alert).
 */
public final class RefreshCompletion implements Function0, Function1 {
    public final SessionRefresher owner;
    public final long generation;
    public final Function0 check;
    public final int kind;

    public RefreshCompletion(SessionRefresher owner, long generation, Function0 check, int kind) {
        this.owner = owner;
        this.generation = generation;
        this.check = check;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.owner.generation == this.generation && (Boolean) this.check.invoke();
    }

    @Override
    public final Object invoke(Object cause) {
        SessionRefresher refresher = this.owner;
        if (refresher.generation == this.generation) {
            MembershipState state = (Boolean) this.check.invoke()
                    ? MembershipState.copy((MembershipState) refresher._state.getValue(), null, null, false, null, 11)
                    : new MembershipState(7);
            refresher._state.updateState(null, state);
            refresher.activeJob = null;
        }
        return Unit.INSTANCE;
    }
}
