package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A semantics action over a plain action (MultiActionContinuation kind 19's click, kind 2): it runs the action and
 * reports the event handled.
 */
public final class ActionAdapter implements AccessibilityActionType, Function0<Object> {
    public final int kind;
    public final Action action;

    public ActionAdapter(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
