/*
 * A result callback that releases surface resources, choosing the work by kind. Kind 0 releases a
 * Surface and a SurfaceTexture. Kind 1 and any other kind close a SurfaceOutputModel and remove it
 * from a processor's output map, and if a Surface was mapped to it, they unregister that Surface
 * from the processor's GlRenderer.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceReleaser implements ResultConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceReleaser(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Surface surface = (Surface) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                SurfaceRequestResult result = (SurfaceRequestResult) obj;
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 1: {
                PrimarySurfaceProcessor processor = (PrimarySurfaceProcessor) first;
                SurfaceOutputModel output = (SurfaceOutputModel) second;
                OutputResult result = (OutputResult) obj;
                // The output is closed even when it has no entry in the map, so closing doesn't
                // depend on whether a Surface was registered.
                output.close();
                // Removing the entry means a repeated callback for the same output finds null and
                // skips the renderer, so each registered surface is unregistered once.
                Surface surface = (Surface) processor.outputSurfaces.remove(output);
                if (surface != null) {
                    GlRenderer renderer = processor.renderer;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) renderer.initialized;
                    // Both RenderChecks calls run before unregisterOutputSurface: one checks the
                    // renderer's initialized flag against true, the other checks its GL thread.
                    RenderChecks.checkInitialized(atomicBoolean, true);
                    RenderChecks.checkGlThread((Thread) renderer.glThread);
                    renderer.unregisterOutputSurface(surface, true);
                    return;
                }
                return;
            }
            default: {
                // Same steps as kind 1, but for a SecondarySurfaceProcessor.
                SecondarySurfaceProcessor processor = (SecondarySurfaceProcessor) first;
                SurfaceOutputModel output = (SurfaceOutputModel) second;
                OutputResult result = (OutputResult) obj;
                output.close();
                Surface surface = (Surface) processor.outputSurfaces.remove(output);
                if (surface != null) {
                    GlRenderer renderer = processor.renderer;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) renderer.initialized;
                    RenderChecks.checkInitialized(atomicBoolean, true);
                    RenderChecks.checkGlThread((Thread) renderer.glThread);
                    renderer.unregisterOutputSurface(surface, true);
                    return;
                }
                return;
            }
        }
    }
}
