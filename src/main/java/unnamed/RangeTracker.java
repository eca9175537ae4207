/*
 * Forwards a lifecycle event to an observer while minimumState holds the lower of the event's
 * target state and the previous state, then records the target.
 */
package unnamed;

import java.util.Objects;

public final class RangeTracker {
    public LifecycleState minimumState;
    public v54 observer;

    public final void update(x54 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleState targetState = lifecycleEvent.a();
        LifecycleState lifecycleState = this.minimumState;
        // Throws NullPointerException if update runs before minimumState has been set.
        Objects.requireNonNull(lifecycleState);
        this.minimumState = targetState.compareTo(lifecycleState) < 0 ? targetState : lifecycleState;
        this.observer.i(lifecycleOwner, lifecycleEvent);
        this.minimumState = targetState;
    }
}
