// Stand-in: CameraX's PreviewView (with PreviewViewParts.kt) under the name TaggedHolder's surface provider reads: the
// camera it shows, its viewport, the implementation drawing it (none until a request comes), its mode (0 performance,
// 1 compatible: always a TextureView), frame listener, stream state, active state observer and overlay.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraPreviewView extends FrameLayout {
    public PreviewCameraInfo cameraInfo;
    public final PreviewViewPort viewPort = new PreviewViewPort();
    public PreviewImplementation implementation;
    public int implementationMode;
    public Object frameListener;
    public Object streamState;
    public final AtomicReference<StreamStateObserver> activeObserver = new AtomicReference<>();
    public final View overlay;

    public CameraPreviewView(Context context) {
        super(context);
        this.overlay = new View(context);
    }

    /** Whether the request must be drawn on a TextureView: in the compatible mode. */
    public static boolean usesTextureView(PreviewSurfaceRequest request, int mode) {
        return mode == 1;
    }
}
