/*
 * Releases a texture-backed surface once a surface result arrives: it clears the pending texture
 * and surface in the frame state, detaches the frame listener, releases both objects, and lowers
 * the owner's surface count before asking the owner to update.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser2 implements ResultConsumer {
    public final SurfaceOwner owner;
    public final FrameState state;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser2(SurfaceOwner owner, FrameState state, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.state = state;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object value) {
        SurfaceOwner owner = this.owner;
        FrameState state = this.state;
        SurfaceTexture texture = this.texture;
        Surface surface = this.surface;
        SurfaceResult result = (SurfaceResult) value;
        // The pending fields are cleared while holding state.lock, before anything is released.
        synchronized (state.lock) {
            state.pendingTexture = null;
            state.pendingSurface = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // The count drops only after both releases, and update then runs with the lowered count.
        owner.surfaceCount--;
        owner.update();
    }
}
