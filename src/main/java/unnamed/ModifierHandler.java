package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The manual payment's confirm button's click (DispatchingFunction2 kind 8): the confirm dialog, whose shown state
 * the holder keeps, is closed and the confirmation runs.
 */
public final class ModifierHandler implements Function0 {
    public final Function0 onConfirm;
    public final ModifierHolder shown;
    public final int kind;

    public ModifierHandler(Function0 onConfirm, ModifierHolder shown, int kind) {
        this.onConfirm = onConfirm;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
