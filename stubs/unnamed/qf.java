// Stand-in: androidx.biometric's BiometricManager injector under its short name qf, over a context; kind 2 is the
// default injector.
package unnamed;

import android.content.Context;

public final class qf {
    public final Context context;
    public final int kind;

    public qf(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
