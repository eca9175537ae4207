package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The add of a legal material session's selected items (RecoveryContentLambda's list shape). Nothing is done while
 * busy; the sync it would run (ItemSyncCoroutine kind 0: the groups, the sorted requirements, the events, the keys, the
 * add callback and the three state holders) is not in the build.
 */
public final class AddMaterialAction implements Action {
    public final boolean busy;
    public final EventHolder events;
    public final TaskScope scope;
    public final ModifierHolder busyState;
    public final ModifierHolder loadingState;
    public final ModifierHolder firstState;
    public final List groups;
    public final List requirements;
    public final Set keys;
    public final Action onAdd;
    public final ModifierHolder secondState;

    public AddMaterialAction(boolean busy, EventHolder events, TaskScope scope, ModifierHolder busyState, ModifierHolder loadingState,
            ModifierHolder firstState, List groups, List requirements, Set keys, Action onAdd, ModifierHolder secondState) {
        this.busy = busy;
        this.events = events;
        this.scope = scope;
        this.busyState = busyState;
        this.loadingState = loadingState;
        this.firstState = firstState;
        this.groups = groups;
        this.requirements = requirements;
        this.keys = keys;
        this.onAdd = onAdd;
        this.secondState = secondState;
    }

    @Override
    public Object invoke() {
        if (this.busy) {
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("AddMaterialAction: ItemSyncCoroutine is not in the build");
    }
}
