package unnamed;

/** The legal PDF selection's confirm (kind 7, ComposeLambdaWrapper's default case): the selection chosen is handed on. */
public final class ConfirmHandler implements Action {
    public final int kind;
    public final ActionSource onConfirm;
    public final ModifierHolder selection;

    public ConfirmHandler(int kind, ActionSource onConfirm, ModifierHolder selection) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        this.onConfirm.invoke(this.selection.getValue());
        return am7.a;
    }
}
