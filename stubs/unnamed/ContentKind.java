// Stand-in: Compose animation's Transition under the name ContentKind: its target state (state, a mutable state) and
// its current state (resolve, also read through source); it animates nothing, so the current state is the target at once,
// and it is never seeking (isLoaded).
package unnamed;

public class ContentKind {
    public final ModifierHolder state;
    public final Source source = this::resolve;

    public ContentKind(Object initialState) {
        this.state = new ModifierHolder(initialState);
    }

    public boolean isLoaded() {
        return false;
    }

    public Object resolve() {
        return this.state.getValue();
    }

    /** The current state as NavHost's settled effect reads it (DraftSyncEffect kind 2). */
    public Object currentState() {
        return resolve();
    }

    /** The transition's state as its current state reads it. */
    public interface Source {
        Object currentValue();
    }
}
