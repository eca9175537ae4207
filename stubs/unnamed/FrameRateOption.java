// Stand-in: the camera pipeline's (CameraX/Camera2) frame rate option of an output stream.
package unnamed;

public interface FrameRateOption {
}
