package unnamed;

/** A session open in the selecting screen; its state (a SelectionSessionState) names the current entry. */
public final class SelectionSession {
    public final MutableState2 stateFlow = new MutableState2(null);
}
