package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The legal task's clear confirmation, the click action of ComposableLambda2 branch 15's button
 * (test tag legal_task_clear_confirm): it closes the confirm dialog (its shown state, the first
 * state handed in) and hands the task's id to the clear callback. No file builds that branch yet,
 * so the link target and the second state that it hands on are not read here.
 */
public final class ClearConfirmAction implements Action {
    public final String taskId;
    public final Function1 onClear;
    public final ModifierHolder dialogShown;

    public ClearConfirmAction(String taskId, TextLinkAnnotation target, Function1 onClear, ModifierHolder dialogShown, ModifierHolder state) {
        this.taskId = taskId;
        this.onClear = onClear;
        this.dialogShown = dialogShown;
    }

    @Override
    public Object run() {
        dialogShown.setValue(Boolean.FALSE);
        onClear.invoke(taskId);
        return kotlin.Unit.INSTANCE;
    }
}
