package unnamed;

/**
 * The reference card's open (ComposeContentLambda2 kind 4) and the legal workbench's open review (ScreenContentLambda2
 * variant 0): focus is cleared, then the action runs.
 */
public final class ReferenceActions implements Action {
    public final jh2 action;
    public final ClickHandler focusManager;
    public final at6 keyboard;
    public final int kind;

    public ReferenceActions(jh2 action, ClickHandler focusManager, at6 keyboard, int kind) {
        this.action = action;
        this.focusManager = focusManager;
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ClickHandler.clear(this.focusManager);
        this.action.a();
        return am7.a;
    }
}
