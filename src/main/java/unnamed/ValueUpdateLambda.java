package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A text field's change, by kind: 8 keeps the new value in its state (the biometric enrollment's password,
 * ComposeScreenLambda kind 0), 4 hands it to the screen's callback (the legal draft's existing answer, kind 18).
 */
public final class ValueUpdateLambda implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ValueUpdateLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 4:
                return ((Function1) this.target).invoke(value);
            case 8:
                ((MutableValueState) this.target).setValue(value);
                return am7.a;
            default:
                throw new IllegalStateException("ValueUpdateLambda kind " + this.kind + " is not in the build");
        }
    }
}
