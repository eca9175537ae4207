// Stand-in: a CameraX surface provider's pending texture and surface, under its lock.
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class FrameState {
    public final Object lock = new Object();
    public SurfaceTexture pendingTexture;
    public Surface pendingSurface;
}
