// Stand-in: the camera pipeline's per-request listener (CameraX/Camera2); each callback does nothing unless a listener overrides it.
package unnamed;

public interface CaptureCallbacks {
    default void onCaptureStarted(CaptureEvent event) {
    }

    default void onCaptureProgressed(CaptureEvent event) {
    }

    default void onCaptureCompleted(CaptureEvent event) {
    }

    /** A request completed: the request's settings, its frame number and the capture's result. */
    default void onCaptureCompleted(ScanSettings request, long frameNumber, CaptureResultHolder result) {
    }

    /** A request's capture sequence completed at this frame number. */
    default void notifyCompleted(ScanSettings request, long frameNumber) {
    }
}
