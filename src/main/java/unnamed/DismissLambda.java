package unnamed;

import kotlin.Unit;

/**
 * A dialog's or sheet's dismiss action, picked by kind: 25 hides the direct-translation screen's dialog (its shown state
 * set to false).
 */
public final class DismissLambda implements Action {
    public final Object state;
    public final int kind;

    public DismissLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 25) {
            ((ModifierHolder) this.state).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("DismissLambda kind " + this.kind);
    }
}
