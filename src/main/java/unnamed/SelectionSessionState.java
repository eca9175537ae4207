package unnamed;

/** A session's state as the selection reads it: its current entry, if any. */
public final class SelectionSessionState {
    public final SessionEntry current;

    public SelectionSessionState(SessionEntry current) {
        this.current = current;
    }
}
