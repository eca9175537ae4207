// Stand-in: Compose graphics' nativeCanvas under the short name vc (a): the Android canvas a Canvas draws on.
package unnamed;

import android.graphics.Canvas;

public final class vc {
    private vc() {
    }

    public static Canvas a(bp0 canvas) {
        return ((uc) canvas).a;
    }
}
