// Stand-in: Compose animation's Transition under the name ContentKind: its target state (state, a mutable state) and
// its current state (resolve); it animates nothing, so the current state is the target at once, and it is never
// seeking (isLoaded).
package unnamed;

public class ContentKind {
    public final ModifierHolder state;

    public ContentKind(Object initialState) {
        this.state = new ModifierHolder(initialState);
    }

    public boolean isLoaded() {
        return false;
    }

    public Object resolve() {
        return this.state.getValue();
    }
}
