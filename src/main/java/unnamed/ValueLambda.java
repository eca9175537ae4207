package unnamed;

/**
 * A held value's setters on the security page (ScreenContentLambda2), by kind: 4 opens the quick-login sheet and 5 the
 * quick login's turn-off dialog (their flags set); 6 closes the password recovery's sheet (its model let go). No file
 * builds its other kinds (21, a scaffold's action) in this form.
 */
public final class ValueLambda implements Action {
    public final ModifierHolder holder;
    public final int kind;

    public ValueLambda(ModifierHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
            case 5:
                this.holder.setValue(Boolean.TRUE);
                return am7.a;
            case 6:
                this.holder.setValue(null);
                return am7.a;
            default:
                throw new IllegalStateException("ValueLambda kind " + this.kind + " is not in the build");
        }
    }
}
