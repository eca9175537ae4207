package unnamed;

/** Whoever holds the option a SelectionController switches: the state holder the chosen option is read from. */
public final class SelectionOwner {
    public final Object stateHolder;

    public SelectionOwner(Object stateHolder) {
        this.stateHolder = stateHolder;
    }
}
