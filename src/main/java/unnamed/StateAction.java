package unnamed;

/** A click that sets a held state: kind 23 resets it (the phrasebook's clear-search button empties the query), kind 1 turns it on (the legal result card's open). */
public final class StateAction implements Action {
    public final cx4 state;
    public final int kind;

    public StateAction(cx4 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.kind == 1 ? (Object) Boolean.TRUE : "");
        return UnitValue.INSTANCE;
    }
}
