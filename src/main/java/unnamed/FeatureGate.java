package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The guard of an account deletion the view model (AccountDeletionViewModel, kind 1) started: true while the view model's
 * lastTimestamp is still the one the deletion started under and the session condition it was given holds.
 */
public final class FeatureGate implements Action {
    public final long timestamp;
    public final AccountDeletionViewModel owner;
    public final Function0 condition;
    public final int kind;

    public FeatureGate(long timestamp, AccountDeletionViewModel owner, Function0 condition, int kind) {
        this.timestamp = timestamp;
        this.owner = owner;
        this.condition = condition;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.owner.getLastTimestamp() == this.timestamp && (Boolean) this.condition.invoke();
    }
}
