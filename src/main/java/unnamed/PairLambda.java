package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action over two captured values, chosen by kind. Kind 8 is the translation input's clear button: the text
 * callback gets the empty text and the status message (a string resource id, or null) is cleared.
 */
public final class PairLambda implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((Function1) this.first).invoke("");
                ((ModifierHolder) this.second).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
