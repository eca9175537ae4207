package unnamed;

import android.content.Context;

/**
 * A no-argument lambda over a context, its body chosen by kind. Kind 8 is the application context lambda that
 * AppBootstrap hands the OCR models' installer: it gives the context's application context, read when called.
 */
public final class DoubleMetaphoneKt implements Action {
    public final int kind;
    public final Context context;

    public DoubleMetaphoneKt(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 8:
                return this.context.getApplicationContext();
            default:
                throw new IllegalStateException("No lambda body of kind " + this.kind);
        }
    }
}
