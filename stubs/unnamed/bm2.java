// Stand-in: Compose graphics' GraphicsLayerImpl under its short name bm2 (what a layer, zl2, draws through): a its
// alpha, l its colour filter, N its blend mode, k its compositing strategy, I its matrix, K its shadow elevation, r
// whether its recording is invalid, n records its content, j draws it on a canvas.
package unnamed;

import android.graphics.Matrix;

public interface bm2 {
    float a();

    r90 l();

    int N();

    int k();

    Matrix I();

    float K();

    boolean r();

    void n(jm1 density, LayoutDirection layoutDirection, zl2 layer, Object drawBlock);

    void j(bp0 canvas);
}
