package unnamed;

import java.io.File;

/**
 * The direct-translation graph's capture session, handed to its direct and editor routes; the camera screens bind
 * the camera's preview through it (CameraBindingTask) on the device, CameraStandIn.
 */
public final class CaptureSession {
    /** Where its captures are written (TaskContinuation kind 13 makes each capture's temp file there). */
    public File directory;

    /** Its context, and what CameraX's start (SuspendContinuation5 kind 12) bound: provider, preview, capture, camera. */
    public android.content.Context context;
    public au5 provider;
    public ht5 preview;
    public kn7 imageCapture;
    public m54 camera;

    /** Binds the preview to the selected camera; a camera that can't be opened is a CameraBindException. */
    public void bind(CameraOwner selector, PreviewViewHost preview) {
        try {
            CameraStandIn.bind(selector, preview);
        } catch (IllegalStateException e) {
            throw new CameraBindException(e.getMessage());
        }
    }

    public void unbindAll() {
        CameraStandIn.unbindAll();
    }

    public void unbind() {
        unbindAll();
    }
}
