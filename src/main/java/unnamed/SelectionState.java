package unnamed;

/** What a SelectionController has selected: the current item, or null. */
public final class SelectionState {
    public final Selectable current;

    public SelectionState(Selectable current) {
        this.current = current;
    }
}
