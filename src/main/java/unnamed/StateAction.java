package unnamed;

/** A click that resets a held state (kind 23: the phrasebook's clear-search button empties the query). */
public final class StateAction implements jh2 {
    public final cx4 state;
    public final int kind;

    public StateAction(cx4 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.state.setValue("");
        return UnitValue.INSTANCE;
    }
}
