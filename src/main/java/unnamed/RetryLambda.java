package unnamed;

import kotlin.Unit;

/**
 * A retry action, picked by kind: 4 counts the offline OCR status's sync key up, which launches its sync effect again for
 * the same image.
 */
public final class RetryLambda implements Action {
    public final Object state;
    public final int kind;

    public RetryLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 4) {
            Counter counter = (Counter) this.state;
            counter.set(counter.get() + 1);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("RetryLambda kind " + this.kind);
    }
}
