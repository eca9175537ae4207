// Stand-in: the dialog host's lifecycle effect under its short name fp1 (a DisposableEffect body): an entry shows while
// its lifecycle is at least STARTED (always while inspecting); an observer on the entry's lifecycle adds it to the
// visible entries or takes it off as its state moves, and is removed when the effect leaves.
package unnamed;

import java.util.List;

public final class fp1 implements lh2 {
    private final my4 entry;
    private final List<Object> visibleEntries;
    private final boolean inspecting;

    public fp1(my4 entry, List visibleEntries, boolean inspecting) {
        this.entry = entry;
        this.visibleEntries = visibleEntries;
        this.inspecting = inspecting;
    }

    private void update(LifecycleState state) {
        boolean shown = inspecting || state.compareTo(LifecycleState.STARTED) >= 0;
        if (shown && !visibleEntries.contains(entry)) {
            visibleEntries.add(entry);
        } else if (!shown) {
            visibleEntries.remove(entry);
        }
    }

    @Override
    public Object b(Object scope) {
        z54 lifecycle = entry.k0.k;
        lh2 observer = state -> {
            update((LifecycleState) state);
            return am7.a;
        };
        lifecycle.addObserver(observer);
        return (jh2) () -> {
            lifecycle.removeObserver(observer);
            return am7.a;
        };
    }
}
