/*
 * Base for a display listener tied to a Choreographer and a DisplayManager; subclasses supply
 * start, stop and the display-changed callback, and added or removed displays are ignored here.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class VsyncDisplayListener implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;

    /**
     * Both timestamps start at Long.MIN_VALUE + 1; volatile makes each write visible to other
     * threads that read them.
     */
    public volatile long lastFrameNanos = -9223372036854775807L;
    public volatile long lastDisplayNanos = -9223372036854775807L;

    public abstract void start();

    public abstract void stop();

    public VsyncDisplayListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
