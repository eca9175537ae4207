package unnamed;

import kotlin.jvm.functions.Function1;

/** A recovery channel picked (ComposeScreenLambda kind 25, kind 15): the focus cleared, then the channel handed on. */
public final class MethodSelectLambda implements Action {
    public final ClickHandler focus;
    public final Function1 onSelected;
    public final RecoveryChannel method;
    public final int kind;

    public MethodSelectLambda(ClickHandler focus, Function1 onSelected, RecoveryChannel method, int kind) {
        this.focus = focus;
        this.onSelected = onSelected;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.focus.clearFocus();
        this.onSelected.invoke(this.method);
        return am7.a;
    }
}
