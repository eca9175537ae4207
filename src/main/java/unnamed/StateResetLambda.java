package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Puts a state back, picked by kind. Kind 28 hides a shown dialog (MediaUtils' photo question camera: its back and
 * dismiss set the visible state false); kind 12 the image viewer's zoom back to the whole image (ComposeScreenLambda kind
 * 11's reset). The other kinds come in with the files that make them.
 */
public final class StateResetLambda implements Function0<Object>, Action {
    public final MutableValueState state;
    public final int kind;

    public StateResetLambda(MutableValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                this.state.setValue(new ZoomState(1.0F, 0.0F, 0.0F));
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateResetLambda kind " + this.kind);
        }
    }
}
