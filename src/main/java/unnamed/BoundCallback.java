package unnamed;

import kotlin.jvm.functions.Function1;

/** A click bound to its value: kind 22 a legal mode's chip (LegalSettingsContent), the draft's mode handed to onAction as its change. */
public final class BoundCallback implements Action {
    public final int kind;
    public final Function1 onAction;
    public final Object value;

    public BoundCallback(int kind, Function1 onAction, Object value) {
        this.kind = kind;
        this.onAction = onAction;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        LegalMode mode = (LegalMode) this.value;
        Function1<LegalDraft, LegalDraft> change = draft -> LegalDraft.copy(draft, null, 0L, mode, null, null, null, 0, 0, null, null, null, null, null, null, 0x3FFB);
        this.onAction.invoke(change);
        return UnitValue.INSTANCE;
    }
}
