package unnamed;

/**
 * A switch's change action: the state holder takes the switch's new value. As a button's action (ImageCellContent's
 * text details, kind 3) it flips the held flag.
 */
public final class StateToggle implements UnaryCallback, Action {
    public final ModifierHolder state;
    public final int kind;

    public StateToggle(ModifierHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        this.state.setValue(checked);
        return UnitValue.INSTANCE;
    }
}
