package unnamed;

import java.io.File;
import java.util.Arrays;

/**
 * The direct-translation graph's capture session, handed to its direct and editor routes; the camera screens bind
 * the camera's preview through it (CameraBindingTask) with CameraX's provider, bound to its context's lifecycle.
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

    /**
     * Binds the preview (shown in [preview]) and an image capture to the selected camera for the context's lifecycle,
     * as CameraX's start does; a camera that can't be opened is a CameraBindException.
     */
    public void bind(CameraOwner selector, PreviewViewHost preview) {
        try {
            au5 cameraProvider = new au5(au5.b.a);
            ht5 previewUseCase = (ht5) new ai0(4).b();
            previewUseCase.D(preview);
            kn7 capture = new ai0(3).b();
            camera = an0.e(cameraProvider.a, (x54) context, selector, new so1(Arrays.asList(previewUseCase, capture), kz1.X));
            provider = cameraProvider;
            this.preview = previewUseCase;
            imageCapture = capture;
        } catch (IllegalStateException e) {
            throw new CameraBindException(e.getMessage());
        }
    }

    /** The bound image capture's photo, written into [file]; a camera not bound is an IllegalStateException. */
    public void takePicture(File file) {
        ((ImageCaptureUseCase) imageCapture).takePicture(file);
    }

    public void unbindAll() {
        if (provider != null) {
            provider.unbindAll();
        }
    }

    public void unbind() {
        unbindAll();
    }
}
