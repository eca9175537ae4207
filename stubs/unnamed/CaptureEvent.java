// Stand-in: a capture's progress event as the camera pipeline (CameraX/Camera2) hands it to request listeners.
package unnamed;

public interface CaptureEvent {
}
