package unnamed;

/**
 * A renamed lambda class, one body per kind. Kind 1 is the legal workbench form's back action
 * (SharedUtils.renderConsentDialog): the focus cleared and the keyboard hidden, then the action run
 * (SharedUtils.disposeResources). Its other kinds' bodies are in no file.
 */
public final class n34 implements jh2 {
    public final jh2 action;
    public final yb2 focusManager;
    public final at6 keyboardController;
    public final int kind;

    public n34(jh2 action, yb2 focusManager, at6 keyboardController, int kind) {
        this.action = action;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 1) {
            throw new IllegalStateException("n34 kind " + kind + " is not in the build");
        }
        SharedUtils.disposeResources(focusManager, keyboardController, action);
        return am7.a;
    }
}
