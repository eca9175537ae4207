package unnamed;

/** A switch's change action: the state holder takes the switch's new value. */
public final class StateToggle implements UnaryCallback {
    public final ModifierHolder state;
    public final int kind;

    public StateToggle(ModifierHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        this.state.setValue(checked);
        return UnitValue.INSTANCE;
    }
}
