package unnamed;

/** What the selecting screen shows: the session open in it, if any. */
public final class SelectionScreenState {
    public final SelectionSession session;

    public SelectionScreenState(SelectionSession session) {
        this.session = session;
    }
}
