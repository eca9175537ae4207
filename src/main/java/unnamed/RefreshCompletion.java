package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A catalog refresh of SessionRefresher, by the generation it was launched under and the session check taken then:
 * the refresh's check (the catalog load's isCurrent), true only while no newer refresh or reset came and the session is
 * still the same. The job's completion handler is DispatchingFunction kind 1.
 */
public final class RefreshCompletion implements Function0 {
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
}
