// Stand-in: the camera pipeline's (CameraX/Camera2) opened camera (types only; the pipeline is a device).
package unnamed;

public interface Camera {
}
