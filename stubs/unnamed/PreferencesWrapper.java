// Stand-in: two outside classes under the one renamed name PreferencesWrapper, told apart by their constructor. Over a
// qf it is androidx.biometric's BiometricManager: authenticationStatus is canAuthenticate(authenticators), handed on
// to the platform's BiometricManager. Over a canvas and a size it is Compose's DrawContext: the canvas (translate o,
// rotate c, scale b on an android.graphics.Canvas) and the size, width and height packed as two float bit patterns.
package unnamed;

import android.hardware.biometrics.BiometricManager;
import android.os.Build;

public final class PreferencesWrapper {
    public final qf injector;
    public final DrawCanvas drawCanvas;
    public long packedSize;

    public PreferencesWrapper(qf injector) {
        this.injector = injector;
        this.drawCanvas = null;
    }

    public PreferencesWrapper(android.graphics.Canvas canvas, long packedSize) {
        this.injector = null;
        this.drawCanvas = new DrawCanvas(canvas);
        this.packedSize = packedSize;
    }

    /** 0 when the authenticators can be used, 12 with no biometric hardware, else the platform's error code. */
    public int authenticationStatus(int authenticators) {
        if (Build.VERSION.SDK_INT < 29) {
            return 12;
        }
        BiometricManager manager = this.injector.context.getSystemService(BiometricManager.class);
        if (manager == null) {
            return 12;
        }
        return Build.VERSION.SDK_INT >= 30 ? manager.canAuthenticate(authenticators) : manager.canAuthenticate();
    }

    public DrawCanvas canvas() {
        return this.drawCanvas;
    }

    public long size() {
        return this.packedSize;
    }

    public void setSize(long packedSize) {
        this.packedSize = packedSize;
    }

    /** Compose's Canvas over the platform's. */
    public static final class DrawCanvas {
        public final android.graphics.Canvas canvas;

        public DrawCanvas(android.graphics.Canvas canvas) {
            this.canvas = canvas;
        }

        public void o(float dx, float dy) {
            this.canvas.translate(dx, dy);
        }

        public void c(float degrees) {
            this.canvas.rotate(degrees);
        }

        public void b(float sx, float sy) {
            this.canvas.scale(sx, sy);
        }
    }
}
