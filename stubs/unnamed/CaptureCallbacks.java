// Stand-in: the camera pipeline's per-request listener (CameraX/Camera2); each callback does nothing unless a listener overrides it.
package unnamed;

public interface CaptureCallbacks {
    default void onCaptureStarted(CaptureEvent event) {
    }

    default void onCaptureProgressed(CaptureEvent event) {
    }

    default void onCaptureCompleted(CaptureEvent event) {
    }
}
