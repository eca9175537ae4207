package unnamed;

/**
 * A box's focus event (ScreenContentLambda2 variant 8): keeps the latest focus state in the held value, as
 * TextInputModifierNode keeps its own.
 */
public final class SelectionAction implements kotlin.jvm.functions.Function1 {
    public final ModifierHolder holder;
    public final int kind;

    public SelectionAction(ModifierHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focusState) {
        this.holder.setValue(focusState);
        return am7.a;
    }
}
