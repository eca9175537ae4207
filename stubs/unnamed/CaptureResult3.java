// Stand-in: the camera pipeline's (CameraX/Camera2) outcome of opening a camera (types only).
package unnamed;

public interface CaptureResult3 {
}
