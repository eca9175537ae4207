package unnamed;

/**
 * The login form's keyboard actions on the focus manager: kind 1 (the identifier's next key) moves
 * focus on to the password, kind 2 (the password's done key) clears focus.
 */
public final class FocusActions implements UnaryCallback {
    public final ClickHandler focusManager;
    public final int kind;

    public FocusActions(ClickHandler focusManager, int kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 1) {
            // 6 is FocusDirection.Next.
            this.focusManager.moveFocus(6);
        } else {
            ClickHandler.clear(this.focusManager);
        }
        return UnitValue.INSTANCE;
    }
}
