package unnamed;

/** A recovery form's button clicked (RecoveryContentLambda; kind 2 sends the code, 0 submits): the focus is cleared, then the action runs. */
public final class ClickAction implements Action {
    public final ClickHandler focus;
    public final Action action;
    public final int kind;

    public ClickAction(ClickHandler focus, Action action, int kind) {
        this.focus = focus;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.focus.clearFocus();
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
