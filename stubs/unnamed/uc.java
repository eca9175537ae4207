// Stand-in: Compose graphics' AndroidCanvas under a renamed name, as BorderCache holds one: a is the Android canvas it
// draws on.
package unnamed;

import android.graphics.Canvas;

public final class uc implements bp0 {
    public Canvas a;

    @Override
    public void h() {
        a.save();
    }

    @Override
    public void p() {
        a.restore();
    }

    @Override
    public void m(oh path) {
        a.clipPath(path.a);
    }

    @Override
    public void s() {
    }

    @Override
    public void j() {
    }
}
