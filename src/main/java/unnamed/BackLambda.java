package unnamed;

import kotlin.Unit;

/**
 * A back action that captures nothing, picked by kind: 0 takes the back press and does nothing with it (the direct
 * translation screen holds back while its onboarding shows).
 */
public final class BackLambda implements Action {
    public final int kind;

    public BackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("BackLambda kind " + this.kind);
    }
}
