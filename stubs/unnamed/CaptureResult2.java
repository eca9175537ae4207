// Stand-in: the camera pipeline's (CameraX/Camera2) last capture result kept by exposure compensation.
package unnamed;

public interface CaptureResult2 {
}
